package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.RenderMode;

import app.databinding.LottieImageBindingBase;

import instagram.story.maker.snapstory.model.Theme;

import app.ui.SelectedImageAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-stage preview loader: variant 0 re-posts itself as variant 1 on the main looper, and variant
 * 1 updates the views, so view work runs on the UI thread.
 */
public final class ThemePreviewTask implements Runnable {
    public final int variant;
    public final SelectedImageAdapter adapter;
    public final Theme theme;
    public final ThemePreviewViewHolder viewHolder;

    public ThemePreviewTask(Theme theme2, ThemePreviewViewHolder themePreviewViewHolder, SelectedImageAdapter selectedImageAdapter, int i) {
        this.variant = i;
        this.theme = theme2;
        this.viewHolder = themePreviewViewHolder;
        this.adapter = selectedImageAdapter;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Theme theme2 = this.theme;
                Intrinsics.checkNotNullParameter(theme2, "$theme");
                ThemePreviewViewHolder themePreviewViewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(themePreviewViewHolder, "$viewHolder2");
                SelectedImageAdapter selectedImageAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(selectedImageAdapter, "this$0");
                new Handler(Looper.getMainLooper()).post(new ThemePreviewTask(theme2, themePreviewViewHolder, selectedImageAdapter, 1));
                return;
            default:
                Theme theme3 = this.theme;
                Intrinsics.checkNotNullParameter(theme3, "$theme");
                ThemePreviewViewHolder themePreviewViewHolder2 = this.viewHolder;
                Intrinsics.checkNotNullParameter(themePreviewViewHolder2, "$viewHolder2");
                SelectedImageAdapter selectedImageAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(selectedImageAdapter2, "this$0");
                // Only a preview flag of exactly "1" allows an animated preview; anything else
                // shows the static image.
                boolean b = theme3.getThemePreviewFlag().equals("1");
                LottieImageBindingBase lottieImageBindingBase = themePreviewViewHolder2.binding;
                Context context = (Context) selectedImageAdapter2.context;
                if (!b) {
                    com.bumptech.glide.Glide.with(context).load(theme3.getBigImagePreviewUrl()).into(lottieImageBindingBase.roundedImage);
                    lottieImageBindingBase.roundedImage.setVisibility(0);
                    lottieImageBindingBase.secondaryAnimation.setVisibility(8);
                    LottieAnimationView lottieAnimationView = lottieImageBindingBase.primaryAnimation;
                    // The primary animation is stopped and hidden so only the static image shows.
                    lottieAnimationView.clearAnimation();
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(8);
                } else {
                    String assetsUrl = theme3.getAssetsUrl();
                    Intrinsics.checkNotNullExpressionValue(assetsUrl, "getAssetsUrl(...)");
                    // Only a ".zip" assets URL is loaded as a Lottie composition; other URLs fall
                    // back to the static image even when the flag is "1".
                    if (assetsUrl.endsWith(".zip")) {
                        lottieImageBindingBase.secondaryAnimation.setRenderMode(RenderMode.HARDWARE);
                        lottieImageBindingBase.secondaryAnimation.setVisibility(0);
                        lottieImageBindingBase.roundedImage.setVisibility(8);
                        // The composition arrives asynchronously; LottieResultListener variant 0
                        // attaches it to secondaryAnimation and stops primaryAnimation.
                        LottieCompositionFactory.fromUrl(context, theme3.getAssetsUrl()).addListener(new LottieResultListener(themePreviewViewHolder2, 0));
                    } else {
                        com.bumptech.glide.Glide.with(context).load(theme3.getBigImagePreviewUrl()).into(lottieImageBindingBase.roundedImage);
                        lottieImageBindingBase.roundedImage.setVisibility(0);
                        lottieImageBindingBase.secondaryAnimation.setVisibility(8);
                        LottieAnimationView lottieAnimationView2 = lottieImageBindingBase.primaryAnimation;
                        lottieAnimationView2.clearAnimation();
                        lottieAnimationView2.cancelAnimation();
                        lottieAnimationView2.setVisibility(8);
                    }
                }
                return;
        }
    }
}
