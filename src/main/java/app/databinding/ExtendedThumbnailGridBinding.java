package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete grid binding. The layout has 24 indexed views, but the base class exposes only six of
 * them as fields.
 */
public final class ExtendedThumbnailGridBinding extends ThumbnailGridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        // Indexes run from 1 to 24 with no gaps. If an entry is added or removed, the indexes
        // after it have to stay in step with the layout.
        sViewsWithIds.put(2131361978, 1);
        sViewsWithIds.put(2131362207, 2);
        sViewsWithIds.put(2131361972, 3);
        sViewsWithIds.put(2131362200, 4);
        sViewsWithIds.put(2131362583, 5);
        sViewsWithIds.put(2131362581, 6);
        sViewsWithIds.put(2131362601, 7);
        sViewsWithIds.put(2131362642, 8);
        sViewsWithIds.put(2131361966, 9);
        sViewsWithIds.put(2131362181, 10);
        sViewsWithIds.put(2131362594, 11);
        sViewsWithIds.put(2131362595, 12);
        sViewsWithIds.put(2131361965, 13);
        sViewsWithIds.put(2131362180, 14);
        sViewsWithIds.put(2131362591, 15);
        sViewsWithIds.put(2131362592, 16);
        sViewsWithIds.put(2131361979, 17);
        sViewsWithIds.put(2131362209, 18);
        sViewsWithIds.put(2131362620, 19);
        sViewsWithIds.put(2131362621, 20);
        sViewsWithIds.put(2131361974, 21);
        sViewsWithIds.put(2131362203, 22);
        sViewsWithIds.put(2131362616, 23);
        sViewsWithIds.put(2131362617, 24);
    }

    /**
     * Arguments are forwarded in this exact order. They land in the base fields top-left,
     * top-right, bottom-left, bottom-right, center, then image.
     */
    public ExtendedThumbnailGridBinding(Object obj, View view, ConstraintLayout cell0, ConstraintLayout cell1,
            ConstraintLayout cell5, ConstraintLayout cell4, ConstraintLayout cell2, AppCompatImageView imgView) {
        super(obj, view, cell0, cell1, cell5, cell4, cell2, imgView);
    }

    /**
     * Sets the single dirty bit and then calls j(), the same pattern as the other simple bindings.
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
