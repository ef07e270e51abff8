/*
 * Keeps references to two Lottie animation views, an image view and a rounded image, each set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LottieImageBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final AppCompatImageView imageView;

    public final LottieAnimationView primaryAnimation;

    public final LottieAnimationView secondaryAnimation;

    public final RoundedImageView roundedImage;

    /**
     * Takes the primary animation first and the image view second, the order
     * LottieImageBindingImpl passes them; the two LottieAnimationView parameters can be swapped
     * without a compile error.
     */
    public LottieImageBindingBase(Object _bindingComponent, View _root, LottieAnimationView primaryAnimation, AppCompatImageView imageView, LottieAnimationView secondaryAnimation, RoundedImageView roundedImage) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.primaryAnimation = primaryAnimation;
        this.imageView = imageView;
        this.secondaryAnimation = secondaryAnimation;
        this.roundedImage = roundedImage;
    }
}
