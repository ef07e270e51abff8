package app.listeners;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import app.databinding.LottieImageBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a loaded Lottie composition and plays it in the holder's secondary animation view.
 */
public final class LottieResultListener implements LottieListener {
    public final int variant;
    public final ThemePreviewViewHolder viewHolder;

    public LottieResultListener(ThemePreviewViewHolder themePreviewViewHolder, int i) {
        this.variant = i;
        this.viewHolder = themePreviewViewHolder;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.variant) {
            case 0:
                LottieComposition composition = (LottieComposition) obj;
                ThemePreviewViewHolder themePreviewViewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(themePreviewViewHolder, "$viewHolder2");
                Intrinsics.checkNotNullParameter(composition, "lottieComposition");
                LottieImageBindingBase lottieImageBindingBase = themePreviewViewHolder.binding;
                // Image assets inside the composition are resolved from the "assets" folder, and
                // the composition is cached for reuse.
                lottieImageBindingBase.secondaryAnimation.setImageAssetsFolder("assets");
                LottieAnimationView lottieAnimationView = lottieImageBindingBase.secondaryAnimation;
                lottieAnimationView.setCacheComposition(true);
                lottieAnimationView.setComposition(composition);
                // Playback starts only after the composition is set; the primary animation is then
                // stopped and hidden.
                lottieAnimationView.playAnimation();
                LottieAnimationView lottieAnimationView2 = lottieImageBindingBase.primaryAnimation;
                lottieAnimationView2.clearAnimation();
                lottieAnimationView2.cancelAnimation();
                lottieAnimationView2.setVisibility(8);
                return;
            default:
                LottieComposition composition2 = (LottieComposition) obj;
                ThemePreviewViewHolder themePreviewViewHolder2 = this.viewHolder;
                Intrinsics.checkNotNullParameter(themePreviewViewHolder2, "$viewHolder2");
                LottieImageBindingBase lottieImageBindingBase2 = themePreviewViewHolder2.binding;
                // This variant shows the secondary view and starts it before setComposition, the
                // reverse of variant 0.
                lottieImageBindingBase2.secondaryAnimation.setVisibility(0);
                lottieImageBindingBase2.roundedImage.setVisibility(8);
                LottieAnimationView lottieAnimationView3 = lottieImageBindingBase2.secondaryAnimation;
                lottieAnimationView3.playAnimation();
                Intrinsics.checkNotNull(composition2);
                lottieAnimationView3.setComposition(composition2);
                return;
        }
    }
}
