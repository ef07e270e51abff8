/*
 * Fills a theme preview card with either a static image through Glide or a Lottie animation
 * fetched from a URL. Variant 0 only posts a variant 1 copy of itself to the main looper, so it
 * can run on any thread while the view work still happens on the UI thread. Variant 1 shows the
 * big preview image unless the theme's preview flag is "1" and its assets URL ends in .zip. In
 * that case it loads the zip as a Lottie composition and leaves the display to a
 * LottieResultListener. The adapter supplies the Context for both Glide and Lottie.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.RenderMode;

import app.databinding.LottieImageBindingBase;

import instagram.story.maker.snapstory.model.Theme;

import app.ui.SelectedImageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePreviewTask implements Runnable {
    /**
     * 0 moves the work to the main thread; any other value updates the views directly and so must
     * run on the main thread.
     */
    public final int variant;
    public final SelectedImageAdapter adapter;
    public final Theme theme;
    public final ThemePreviewViewHolder viewHolder;

    public ThemePreviewTask(Theme theme, ThemePreviewViewHolder viewHolder, SelectedImageAdapter adapter, int variant) {
        this.variant = variant;
        this.theme = theme;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Theme theme = this.theme;
                Intrinsics.checkNotNullParameter(theme, "$theme");
                ThemePreviewViewHolder viewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder2");
                SelectedImageAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A Handler on the main looper queues the work on the UI thread, where views may
                // be touched.
                new Handler(Looper.getMainLooper()).post(new ThemePreviewTask(theme, viewHolder, adapter, 1));
                return;
            default:
                Theme shownTheme = this.theme;
                Intrinsics.checkNotNullParameter(shownTheme, "$theme");
                ThemePreviewViewHolder holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "$viewHolder2");
                SelectedImageAdapter host = this.adapter;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The flag is compared as text, so only exactly "1" counts as animated and values
                // such as "0" or "true" take the static path. A null flag throws here.
                boolean animated = shownTheme.getThemePreviewFlag().equals("1");
                LottieImageBindingBase binding = holder.binding;
                Context context = host.context;
                // On the static path the image view is shown and both animation views are hidden,
                // with the primary one also stopped, so no animation plays over the image.
                if (!animated) {
                    com.bumptech.glide.Glide.with(context).load(shownTheme.getBigImagePreviewUrl()).into(binding.roundedImage);
                    binding.roundedImage.setVisibility(View.VISIBLE);
                    binding.secondaryAnimation.setVisibility(View.GONE);
                    LottieAnimationView primaryAnimation = binding.primaryAnimation;
                    primaryAnimation.clearAnimation();
                    primaryAnimation.cancelAnimation();
                    primaryAnimation.setVisibility(View.GONE);
                } else {
                    String assetsUrl = shownTheme.getAssetsUrl();
                    Intrinsics.checkNotNullExpressionValue(assetsUrl, "getAssetsUrl(...)");
                    // Only zip assets are fetched as Lottie; an animated theme with any other URL
                    // falls back to the same static image as the branch above.
                    if (assetsUrl.endsWith(".zip")) {
                        binding.secondaryAnimation.setRenderMode(RenderMode.HARDWARE);
                        binding.secondaryAnimation.setVisibility(View.VISIBLE);
                        binding.roundedImage.setVisibility(View.GONE);
                        // Loading is asynchronous. LottieResultListener variant 0 sets and plays
                        // the composition when it arrives, so until then the secondary view is
                        // visible but has no composition.
                        LottieCompositionFactory.fromUrl(context, shownTheme.getAssetsUrl()).addListener(new LottieResultListener(holder, 0));
                    } else {
                        com.bumptech.glide.Glide.with(context).load(shownTheme.getBigImagePreviewUrl()).into(binding.roundedImage);
                        binding.roundedImage.setVisibility(View.VISIBLE);
                        binding.secondaryAnimation.setVisibility(View.GONE);
                        LottieAnimationView primaryAnimation = binding.primaryAnimation;
                        primaryAnimation.clearAnimation();
                        primaryAnimation.cancelAnimation();
                        primaryAnimation.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }
}
