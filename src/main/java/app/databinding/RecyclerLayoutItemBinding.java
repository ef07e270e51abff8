package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete list binding. It maps four view ids to indexes and tracks one dirty bit.
 */
public final class RecyclerLayoutItemBinding extends RecyclerLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        // Two of these ids also appear in the editor mapping, and one of them appears in the video
        // mappings as well. The indexes only hold within this layout.
        sViewsWithIds.put(2131361980, 1);
        sViewsWithIds.put(2131362178, 2);
        sViewsWithIds.put(2131362589, 3);
        sViewsWithIds.put(2131362423, 4);
    }

    public RecyclerLayoutItemBinding(Object obj, View view, AppCompatImageView iconImage, RecyclerView recyclerView,
            AppCompatTextView titleText) {
        super(obj, view, iconImage, recyclerView, titleText);
    }

    /**
     * Sets the dirty bit and then calls j(). The order lets d() report true while j() runs.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
