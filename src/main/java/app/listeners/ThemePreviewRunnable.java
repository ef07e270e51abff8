/*
 * A Runnable that loads a theme's preview into a card, either as a Lottie animation from a zip URL
 * or as a still image through Glide. Mode 0 only posts a copy of itself in mode 1 to the main
 * looper, so the view work always runs on the main thread. Mode 1 picks which view to show from
 * the theme's preview flag and asset URL. It passes the load results with the binding to
 * LottieResultHandler or to ImageLoadCallback.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.media.LottieResultHandler;

import app.databinding.ShimmerCardBindingBase;

import app.ui.SelectedImageAdapter;

import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Preconditions;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.model.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePreviewRunnable implements Runnable {
    public final ShimmerCardBindingBase binding;
    public final SelectedImageAdapter host;
    // 0 reposts this preview to the main thread as mode 1, which loads it
    public final int mode;
    public final Theme theme;

    public ThemePreviewRunnable(Theme theme, ShimmerCardBindingBase binding, SelectedImageAdapter host, int mode) {
        this.mode = mode;
        this.theme = theme;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {

                Theme theme = this.theme;
                Intrinsics.checkNotNullParameter(theme, "$theme");
                ShimmerCardBindingBase binding = this.binding;
                Intrinsics.checkNotNullParameter(binding, "$itemMainDashListBinding");
                SelectedImageAdapter adapter = this.host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A new instance is posted because mode is final and cannot be switched on this
                // one.
                new Handler(Looper.getMainLooper()).post(new ThemePreviewRunnable(theme, binding, adapter, 1));
                return;
            }
            default: {

                Theme theme = this.theme;
                Intrinsics.checkNotNullParameter(theme, "$theme");
                ShimmerCardBindingBase binding = this.binding;
                Intrinsics.checkNotNullParameter(binding, "$itemMainDashListBinding");
                SelectedImageAdapter adapter = this.host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The flag is compared with the string "1". Any other value takes the still-image
                // path.
                boolean showsAnimation = theme.getThemePreviewFlag().equals("1");
                // The adapter's context must be an ActivityMain, or this cast throws
                // ClassCastException.
                ActivityMain activity = (ActivityMain) adapter.context;
                if (showsAnimation) {
                    Intrinsics.checkNotNullExpressionValue(theme.getAssetsUrl(), "getAssetsUrl(...)");
                    // Only a URL ending in ".zip" is loaded as an animation. For example, a
                    // flagged theme whose asset URL ends in ".png" falls back to the still image.
                    if (theme.getAssetsUrl().endsWith(".zip")) {
                        // Both views are set in each branch because the card may still show the
                        // other view from a previous theme.
                        binding.roundedImage.setVisibility(View.GONE);
                        binding.animationView.setVisibility(View.VISIBLE);
                        // The composition is loaded with the application context, so the load does
                        // not hold the activity.
                        LottieCompositionFactory.fromUrl(activity.getApplicationContext(), theme.getAssetsUrl()).addListener(new LottieResultHandler(1, binding));
                    } else {
                        binding.roundedImage.setVisibility(View.VISIBLE);
                        binding.animationView.setVisibility(View.GONE);
                        Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                        // DiskCacheStrategy.ALL caches both the source and the transformed image.
                        // The callback gets 0 here and 1 on the unflagged path, so it can tell the
                        // two cases apart.
                        Glide.with(activity).load(theme.getBigImagePreviewUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ImageLoadCallback(binding, 0)).into(binding.roundedImage);
                    }
                } else {
                    binding.roundedImage.setVisibility(View.VISIBLE);
                    binding.animationView.setVisibility(View.GONE);
                    Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    Glide.with(activity).load(theme.getBigImagePreviewUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ImageLoadCallback(binding, 1)).into(binding.roundedImage);
                }
                return;
            }
        }
    }
}
