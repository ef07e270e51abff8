/*
 * Receives a loaded Lottie composition and shows it in a theme preview card held by a
 * ThemePreviewViewHolder. Variant 0, which ThemePreviewTask registers for zip assets, loads the
 * composition into the secondary animation view, plays it, and stops and hides the primary view.
 * The other variant makes the secondary view visible in place of the rounded image and plays it
 * with the new composition. The result argument is cast to LottieComposition, so this listener may
 * only be registered for composition results.
 */
package app.listeners;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import app.databinding.LottieImageBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class LottieResultListener implements LottieListener {
    public final int variant;
    public final ThemePreviewViewHolder viewHolder;

    public LottieResultListener(ThemePreviewViewHolder viewHolder, int variant) {
        this.variant = variant;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.variant) {
            case 0:
                LottieComposition composition = (LottieComposition) result;
                ThemePreviewViewHolder holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "$viewHolder2");
                Intrinsics.checkNotNullParameter(composition, "lottieComposition");
                LottieImageBindingBase binding = holder.binding;
                // Image assets that the composition refers to are looked up under the folder named
                // here.
                binding.secondaryAnimation.setImageAssetsFolder("assets");
                LottieAnimationView secondaryAnimation = binding.secondaryAnimation;
                // This lets Lottie keep the composition in its cache.
                secondaryAnimation.setCacheComposition(true);
                secondaryAnimation.setComposition(composition);
                secondaryAnimation.playAnimation();
                LottieAnimationView primaryAnimation = binding.primaryAnimation;
                // clearAnimation and cancelAnimation both stop the primary view before it is
                // hidden, so it does not keep playing while out of sight.
                primaryAnimation.clearAnimation();
                primaryAnimation.cancelAnimation();
                primaryAnimation.setVisibility(View.GONE);
                return;
            default:
                LottieComposition loadedComposition = (LottieComposition) result;
                ThemePreviewViewHolder previewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(previewHolder, "$viewHolder2");
                LottieImageBindingBase previewBinding = previewHolder.binding;
                // This variant shows the secondary view and starts it before setComposition, the
                // reverse of variant 0.
                previewBinding.secondaryAnimation.setVisibility(View.VISIBLE);
                previewBinding.roundedImage.setVisibility(View.GONE);
                LottieAnimationView animationView = previewBinding.secondaryAnimation;
                animationView.playAnimation();
                // Only this branch checks the composition for null before setting it.
                Intrinsics.checkNotNull(loadedComposition);
                animationView.setComposition(loadedComposition);
                return;
        }
    }
}
