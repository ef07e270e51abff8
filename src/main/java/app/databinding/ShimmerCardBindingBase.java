/*
 * Holds the views of a card that layers a ShimmerFrameLayout, an image view, a rounded image and a
 * Lottie animation; each field is assigned once in the constructor from views
 * ShimmerCardBindingImpl resolves.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShimmerCardBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final CardView cardView;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatImageView imageView;

    public final RoundedImageView roundedImage;

    public final LottieAnimationView animationView;

    /**
     * Parameter order is card, shimmer layout, image view, rounded image, animation, which differs
     * from the slot order the subclass maps them from.
     */
    public ShimmerCardBindingBase(Object _bindingComponent, View _root, CardView cardView, ShimmerFrameLayout shimmerLayout, AppCompatImageView imageView, RoundedImageView roundedImage, LottieAnimationView animationView) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.imageView = imageView;
        this.roundedImage = roundedImage;
        this.animationView = animationView;
    }
}
