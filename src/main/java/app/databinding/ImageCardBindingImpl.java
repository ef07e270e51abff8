/*
 * Binds a RelativeLayout root holding a RoundedImageView and an image found by ID. bind() maps
 * three slots, passes slot 1 and then slot 2 to the constructor, tags the root and invalidates.
 * executeBindings() then only clears dirtyFlags, because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class ImageCardBindingImpl extends ImageCardBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root is slot 0, so these two IDs fill slots 1 and 2 of a three-slot array.
        VIEWS_WITH_IDS.put(R.id.rounded_image, 1);
        VIEWS_WITH_IDS.put(R.id.removeIcon, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 overwrites the -1 from bind(), and requestRebind() schedules the pass that
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static ImageCardBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS);
        RoundedImageView roundedImageView1 = (RoundedImageView)bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        // The argument order is rounded image then icon, matching the constructor rather than the
        // order the fields are declared in.
        ImageCardBindingImpl binding = new ImageCardBindingImpl(null, view, roundedImageView1, imageView2);
        // -1 marks everything dirty until invalidateAll() below replaces it.
        binding.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public ImageCardBindingImpl(Object bindingComponent, View view, RoundedImageView roundedImage, AppCompatImageView icon) {
        super(bindingComponent, view, roundedImage, icon);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
