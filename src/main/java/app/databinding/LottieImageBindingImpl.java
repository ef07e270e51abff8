/*
 * bind() turns a ConstraintLayout-rooted layout with two animations and two images into a binding:
 * mapBindings fills a five-slot array by id, each slot is cast to its widget type and the
 * constructor stores them. After that the binding only tracks a pending flag, and
 * executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class LottieImageBindingImpl extends LottieImageBindingBase {


    /**
     * These slot numbers fix the casts in bind(): primaryAnimation at 1, secondaryAnimation at 2,
     * rounded_image at 3 and imageView at 4; changing one means changing the matching cast.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.primaryAnimation, 1);
        viewIndexes.put(R.id.secondaryAnimation, 2);
        viewIndexes.put(R.id.rounded_image, 3);
        viewIndexes.put(R.id.imageView, 4);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static LottieImageBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // Five slots, indexes 0 to 4, with the root at 0.
        Object[] bindings = mapBindings(bindingComponent, view, 5, null, viewIndexes);
        LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
        AppCompatImageView imageView4 = (AppCompatImageView)bindings[4];
        LottieAnimationView animationView2 = (LottieAnimationView)bindings[2];
        RoundedImageView roundedImageView3 = (RoundedImageView)bindings[3];
        // Arguments follow the base constructor's order, not slot order: slots 1, 4, 2, then 3.
        LottieImageBindingImpl binding = new LottieImageBindingImpl(null, view, animationView1, imageView4, animationView2, roundedImageView3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public LottieImageBindingImpl(Object _bindingComponent, View root, LottieAnimationView primaryAnimation, AppCompatImageView imageView, LottieAnimationView secondaryAnimation, RoundedImageView roundedImage) {
        super(_bindingComponent, root, primaryAnimation, imageView, secondaryAnimation, roundedImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock, and requestRebind() is called only after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
