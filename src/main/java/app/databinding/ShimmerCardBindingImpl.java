package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class ShimmerCardBindingImpl extends ShimmerCardBindingBase {


    /**
     * Some ids here, such as primaryAnimation and imageView, also appear in other layouts' tables;
     * each table maps slots for its own layout only.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.imageView, 1);
        viewIndexes.put(R.id.shimmer_layout, 2);
        viewIndexes.put(R.id.primaryAnimation, 3);
        viewIndexes.put(R.id.shimmerContentLayout, 4);
        viewIndexes.put(R.id.shimmerImageView, 5);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public ShimmerCardBindingImpl(Object _bindingComponent, View root, CardView cardView, ShimmerFrameLayout shimmerLayout, AppCompatImageView imageView, RoundedImageView roundedImage, LottieAnimationView animationView) {
        super(_bindingComponent, root, cardView, shimmerLayout, imageView, roundedImage, animationView);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }
}
