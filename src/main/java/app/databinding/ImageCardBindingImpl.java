package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementation with two mapped views and no variables; the dirty state is just zero or one.
 */
public final class ImageCardBindingImpl extends ImageCardBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Indexes 1 and 2 are used; 0 is left for the root.
        sparseIntArray.put(2131362231, 1);
        sparseIntArray.put(2131362232, 2);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j();
    }

    public ImageCardBindingImpl(Object obj, View view, RoundedImageView roundedImageView, AppCompatImageView appCompatImageView) {
        super(obj, view, roundedImageView, appCompatImageView);
    }

}
