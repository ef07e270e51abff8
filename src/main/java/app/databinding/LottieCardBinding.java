/*
 * Abstract binding holding a LottieAnimationView, a MaterialCardView and two images (start and
 * end) as public final fields. Its constructor stores each argument unchanged and tells
 * ViewDataBinding there are no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardBinding extends ViewDataBinding {

    public final LottieAnimationView animation;
    public final MaterialCardView card;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;

    public LottieCardBinding(Object bindingComponent, View view, LottieAnimationView animation, MaterialCardView card, AppCompatImageView iconStart, AppCompatImageView iconEnd) {
        super(bindingComponent, view, 0);
        this.animation = animation;
        this.card = card;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
    }

}
