package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Concrete rounded-preview binding. It maps three view ids and tracks one dirty bit.
 */
public final class RoundedPreviewItemBinding extends RoundedPreviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        // Maps view ids to indexes 1 to 3. This id also appears in the thumbnail grid mapping.
        sViewsWithIds.put(2131362164, 1);
        sViewsWithIds.put(2131362209, 2);
        sViewsWithIds.put(2131362184, 3);
    }

    public RoundedPreviewItemBinding(Object obj, View view, RoundedImageView roundedImage,
            AppCompatImageView previewImage, AppCompatImageView overlayImage) {
        super(obj, view, roundedImage, previewImage, overlayImage);
    }

    /**
     * Marks the binding dirty under the lock and then calls j().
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
