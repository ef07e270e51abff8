package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class LottieImageBindingImpl extends LottieImageBindingBase {


    /**
     * The slot numbers must match the indexes a constructor reads from the views array; reordering
     * them moves views into the wrong fields.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rounded_image, 1);
        viewIndexes.put(R.id.secondaryAnimation, 2);
        viewIndexes.put(R.id.imageView, 3);
        viewIndexes.put(R.id.primaryAnimation, 4);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public LottieImageBindingImpl(Object _bindingComponent, View root, LottieAnimationView primaryAnimation, AppCompatImageView imageView, LottieAnimationView secondaryAnimation, RoundedImageView roundedImage) {
        super(_bindingComponent, root, primaryAnimation, imageView, secondaryAnimation, roundedImage);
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
