package instagram.story.maker.snapstory.util;

import viewcompat.ViewElevation;
import viewcompat.ViewRegistry;

import app.ui.SelectedImageAdapter;

import android.view.View;

import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.t_2;

import app.listeners.ThemeListViewHolder;

import java.util.WeakHashMap;

public final class ItemClearCallback extends t_2 {
    public final SelectedImageAdapter itemListener;

    public ItemClearCallback(SelectedImageAdapter selectedImageAdapter) {
        a = -1;
        itemListener = selectedImageAdapter;
    }

    /**
     * Resets a view after a drag. The saved elevation is restored and the tag is cleared, so the
     * next drag saves a fresh value. Translation goes back to zero.
     */
    @Override
    public final void a(final i0_2 viewHolder) {
        View view = viewHolder.a;
        // Tag holding the elevation the item had before it was dragged
        Object tag = view.getTag(2131362230);
        // Elevation is restored only when a Float was saved; otherwise the current elevation
        // stays.
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            WeakHashMap viewMap = ViewRegistry.views;
            ViewElevation.setElevation(view, floatValue);
        }
        view.setTag(2131362230, null);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        if (viewHolder instanceof ThemeListViewHolder) {
            ThemeListViewHolder themeListViewHolder = (ThemeListViewHolder) viewHolder;
            itemListener.getClass();
        }
    }
}
