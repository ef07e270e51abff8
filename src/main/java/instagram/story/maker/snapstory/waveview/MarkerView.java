/*
 * A focusable image view that serves as one of the audio trim markers. It reports to a
 * MarkerListener, which every use casts to ActivityTemplateEditKotlin. Touch is the main path.
 * ACTION_DOWN records the drag origin in the activity. ACTION_MOVE shifts both startPos and endPos
 * by the raw-X distance. ACTION_UP ends the drag and restarts the animation and playback from
 * startPos. Focus changes tell the activity which marker is active by comparing this view with the
 * start marker held in the static binding.
 */
package instagram.story.maker.snapstory.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import audio.MarkerListener;

public class MarkerView extends AppCompatImageView {

    /**
     * Each use casts the listener to ActivityTemplateEditKotlin, so any other MarkerListener
     * implementation fails with ClassCastException during focus, key or touch handling.
     */
    public MarkerListener listener = null;

    /**
     * This rises on every onKeyDown, so it keeps growing while a key auto-repeats, and onKeyUp
     * resets it to 0.
     */
    public int keyRepeatCount = 0;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MarkerListener markerListener = this.listener;
        if (markerListener != null) {
            markerListener.getClass();
        }
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only gaining focus is reported to the activity. Losing focus, or having no listener,
        // just reaches the superclass.
        if (focused && this.listener != null) {
            ActivityTemplateEditKotlin activity = (ActivityTemplateEditKotlin) this.listener;
            // Any marker other than the binding's start marker is treated as the end marker, index
            // 1.
            if (this == ActivityTemplateEditKotlin.binding.audioTrimContainer.startMarker) {
                activity.focusMarker(0);
            } else {
                activity.focusMarker(1);
            }
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        this.keyRepeatCount++;
        Math.sqrt(this.keyRepeatCount / 2 + 1);
        if (this.listener != null) {
            // DPAD left, right and center are consumed whenever a listener is set.
            // Other keys, or any key with no listener, fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                ((ActivityTemplateEditKotlin) this.listener).getClass();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                ((ActivityTemplateEditKotlin) this.listener).getClass();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                ((ActivityTemplateEditKotlin) this.listener).getClass();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        this.keyRepeatCount = 0;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // ACTION_DOWN takes focus and records the raw X and both marker positions
        // as the drag origin. A listener must be set before touch events arrive, or the getClass
        // call throws a NullPointerException.
        if (action == MotionEvent.ACTION_DOWN) {
            requestFocus();
            MarkerListener markerListener = this.listener;
            float x = event.getRawX();
            ((ActivityTemplateEditKotlin) markerListener).getClass();
            ActivityTemplateEditKotlin activity = (ActivityTemplateEditKotlin) markerListener;
            activity.touchDragging = true;
            activity.touchStart = x;
            activity.touchInitialStartPos = activity.startPos;
            activity.touchInitialEndPos = activity.endPos;
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            // Releasing ends the drag, restarts the video container animation and resumes playback
            // from the current start position, whether or not the markers moved.
            ActivityTemplateEditKotlin activity = (ActivityTemplateEditKotlin) this.listener;
            activity.getClass();
            activity.touchDragging = false;
            ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
            activity.onPlay(activity.startPos);
            return true;
        } else if (action != MotionEvent.ACTION_MOVE) {
            // Other actions, such as ACTION_CANCEL, are consumed and leave the activity untouched.
            return true;
        } else {
            MarkerListener markerListener = this.listener;
            float x = event.getRawX();
            ActivityTemplateEditKotlin activity = (ActivityTemplateEditKotlin) markerListener;
            activity.getClass();
            // The offset is measured from the ACTION_DOWN origin, not from the previous move. Each
            // move therefore recomputes both positions from the values saved on touch-down.
            float delta = x - activity.touchStart;
            int endPx = (int) (activity.touchInitialEndPos + delta);
            if (endPx < 0) {
                endPx = 0;
            } else {
                int maxPos = activity.maxPos;
                if (endPx > maxPos) {
                    endPx = maxPos;
                }
            }
            int startPx = (int) (activity.touchInitialStartPos + delta);
            if (startPx < 0) {
                startPx = 0;
            } else {
                int maxPos = activity.maxPos;
                if (startPx > maxPos) {
                    startPx = maxPos;
                }
            }
            // Drag both markers together only while the selection keeps its length
            if (endPx - startPx == activity.selectionLength) {
                int newPos;
                // The positions are recomputed with the same clamp. Inside this branch they always
                // equal startPx and endPx.
                int movedStart = (int) (activity.touchInitialStartPos + delta);
                if (movedStart >= 0) {
                    newPos = Math.min(movedStart, activity.maxPos);
                } else {
                    newPos = 0;
                }
                activity.startPos = newPos;
                int movedEnd = (int) (activity.touchInitialEndPos + delta);
                if (movedEnd >= 0) {
                    newPos = Math.min(movedEnd, activity.maxPos);
                } else {
                    newPos = 0;
                }
                activity.endPos = newPos;
                // Only an accepted move calls updateDisplay. A rejected move returns true without
                // asking for a redraw.
                activity.updateDisplay();
            }
            return true;
        }
    }

    public void setListener(MarkerListener markerListener) {
        this.listener = markerListener;
    }
}
