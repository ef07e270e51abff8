package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Concrete placeholder binding. Only one view id is indexed, and it tracks one dirty bit.
 */
public final class PlaceholderItemBinding extends PlaceholderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        sViewsWithIds.put(2131362192, 1);
    }

    public PlaceholderItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Sets the flag before calling j(), so d() already sees pending work at that point.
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
