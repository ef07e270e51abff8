/*
 * Attaches to a SelectedImageAdapter but allows no drag or swipe: getMovementFlags returns 0,
 * onMove returns false and onSwiped does nothing. Its only real work is in clearView, which
 * restores an item view's saved elevation and resets its translation once the touch helper
 * releases it.
 */
package instagram.story.maker.snapstory.util;

import androidx.core.view.ViewCompat;

import app.ui.SelectedImageAdapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ThemeListViewHolder;

public final class ItemClearCallback extends ItemTouchHelper.Callback {
    public final SelectedImageAdapter adapter;

    public ItemClearCallback(SelectedImageAdapter selectedImageAdapter) {
        adapter = selectedImageAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Tag holding the elevation the item had before it was dragged
        Object tag = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is applied. A missing tag, or a tag of another type, leaves the current
        // elevation unchanged.
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        // The tag is removed after use, so the saved value cannot be applied to this view a second
        // time.
        view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null);
        // This removes any offset left over from a drag or swipe, so the view sits back at its
        // layout position.
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        if (viewHolder instanceof ThemeListViewHolder) {
            adapter.getClass();
        }
    }
}
