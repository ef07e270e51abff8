/*
 * Routes touches on a theme preview to a GestureDetector, so a MultiGestureListener interprets
 * taps and other gestures instead of raw events.
 */
package app.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.MultiGestureListener;

import instagram.story.maker.snapstory.model.Theme;

import app.ui.SelectedImageAdapter;

public final class ThemePreviewTouchListener implements View.OnTouchListener {
    public final SelectedImageAdapter adapter;
    public final GestureDetector gestureDetector;
    public final Theme theme;
    public final ThemePreviewViewHolder viewHolder;

    public ThemePreviewTouchListener(SelectedImageAdapter adapter, Theme theme, ThemePreviewViewHolder viewHolder, Context context) {
        this.adapter = adapter;
        this.theme = theme;
        this.viewHolder = viewHolder;
        // MultiGestureListener type 1 receives this listener, giving it access to the adapter, theme
        // and holder.
        this.gestureDetector = new GestureDetector(context, new MultiGestureListener(1, this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's result is returned, so a touch counts as consumed only when a gesture
        // callback handles it. If ACTION_DOWN is not consumed, the later events of that gesture
        // are not delivered here.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
