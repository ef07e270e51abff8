/*
 * Binds a preview item with a rounded thumbnail in slot 1 and two images in slots 2 and 3, under a
 * ConstraintLayout root. bind() passes slot 1 as roundedImage, slot 3 as previewImage and slot 2
 * as overlayImage, then tags the root with the binding. invalidateAll() sets its one dirty flag
 * and executeBindings() clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class RoundedPreviewItemBinding extends RoundedPreviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        sViewsWithIds.put(R.id.videoThumb, 1);
        sViewsWithIds.put(R.id.shareIcon, 2);
        sViewsWithIds.put(R.id.previewImage, 3);
    }

    public static RoundedPreviewItemBinding bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 4, null, sViewsWithIds);
        RoundedImageView roundedImageView1 = (RoundedImageView)bindings[1];
        AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        // Slots 3 and 2 are both AppCompatImageView, so their order here alone decides which
        // becomes previewImage and which becomes overlayImage.
        RoundedPreviewItemBinding binding = new RoundedPreviewItemBinding(null, view, roundedImageView1, imageView3, imageView2);
        // Replaced by 1 when invalidateAll() runs at the end of bind().
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public RoundedPreviewItemBinding(Object bindingComponent, View view, RoundedImageView roundedImage,
            AppCompatImageView previewImage, AppCompatImageView overlayImage) {
        super(bindingComponent, view, roundedImage, previewImage, overlayImage);
    }

    /**
     * Marks the binding dirty under the lock and then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is changed.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
