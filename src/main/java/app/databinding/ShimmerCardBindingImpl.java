/*
 * bind() maps a shimmer card layout into six slots by view id, casts them to CardView,
 * ShimmerFrameLayout, image and animation types, and constructs the binding in base-constructor
 * order. After clearing the root's tag and attaching itself to the root, the binding only tracks a
 * pending flag that executeBindings() resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class ShimmerCardBindingImpl extends ShimmerCardBindingBase {


    /**
     * Uses the ids rounded_image, primaryAnimation and imageView that the Lottie image layout also
     * maps, but at slots 1, 2 and 3 here, so the two maps are not interchangeable.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rounded_image, 1);
        viewIndexes.put(R.id.primaryAnimation, 2);
        viewIndexes.put(R.id.imageView, 3);
        viewIndexes.put(R.id.card_view, 4);
        viewIndexes.put(R.id.shimmer_layout, 5);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static ShimmerCardBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // Six slots, indexes 0 to 5, with the root at 0.
        Object[] bindings = mapBindings(bindingComponent, view, 6, null, viewIndexes);
        CardView cardView4 = (CardView)bindings[4];
        ShimmerFrameLayout shimmerLayout5 = (ShimmerFrameLayout)bindings[5];
        AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
        RoundedImageView roundedImageView1 = (RoundedImageView)bindings[1];
        LottieAnimationView animationView2 = (LottieAnimationView)bindings[2];
        // Arguments run slots 4, 5, 3, 1, 2 to match the base constructor.
        ShimmerCardBindingImpl binding = new ShimmerCardBindingImpl(null, view, cardView4, shimmerLayout5, imageView3, roundedImageView1, animationView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Attaches the binding to the root view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public ShimmerCardBindingImpl(Object _bindingComponent, View root, CardView cardView, ShimmerFrameLayout shimmerLayout, AppCompatImageView imageView, RoundedImageView roundedImage, LottieAnimationView animationView) {
        super(_bindingComponent, root, cardView, shimmerLayout, imageView, roundedImage, animationView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Takes the lock only to read dirtyFlags; the return after the block is reached when the flag
     * is 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
