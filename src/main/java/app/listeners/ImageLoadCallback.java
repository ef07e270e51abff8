package app.listeners;

import android.graphics.drawable.Drawable;

import app.databinding.ShimmerCardBindingBase;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

/**
 * Glide-style load callback that stops the shimmer once a card image arrives; both variants
 * currently behave identically.
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final int variant;
    public final ShimmerCardBindingBase binding;

    public ImageLoadCallback(ShimmerCardBindingBase shimmerCardBindingBase, int i) {
        this.variant = i;
        this.binding = shimmerCardBindingBase;
    }

    /**
     * When the load fails the shimmer is restarted, so the placeholder animates
     * again.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                this.binding.shimmerLayout.startShimmer();
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                this.binding.shimmerLayout.startShimmer();
                return false;
        }
    }

    /**
     * On a ready resource the shimmer stops and the card view is hidden (visibility 8 is
     * GONE); the drawable itself is not used here.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                Drawable drawable = resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ShimmerCardBindingBase binding = this.binding;
                binding.shimmerLayout.stopShimmer();
                binding.cardView.setVisibility(8);
                return false;
            default:
                Drawable drawable2 = resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ShimmerCardBindingBase binding2 = this.binding;
                binding2.shimmerLayout.stopShimmer();
                binding2.cardView.setVisibility(8);
                return false;
        }
    }
}
