/*
 * A Glide request listener that drives a shimmer placeholder card: a failed load restarts the
 * shimmer, and a ready image stops it and hides the card. Both methods switch on variant, but
 * every branch does the same work, so the value passed in does not change the outcome. Both
 * callbacks return false, so Glide still handles the target itself, setting the loaded drawable or
 * its error placeholder as usual.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.databinding.ShimmerCardBindingBase;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    /**
     * Picks the branch in each callback; 0 and every other value behave the same.
     */
    public final int variant;
    public final ShimmerCardBindingBase binding;

    public ImageLoadCallback(ShimmerCardBindingBase binding, int variant) {
        this.variant = variant;
        this.binding = binding;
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
                // Returning false lets Glide go on with its own failure handling for the target.
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                this.binding.shimmerLayout.startShimmer();
                return false;
        }
    }

    /**
     * On a ready resource the shimmer stops and the card view is hidden (its visibility set to
     * GONE); the drawable itself is not used here.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ShimmerCardBindingBase binding = this.binding;
                binding.shimmerLayout.stopShimmer();
                // GONE also frees the card's space in its parent layout, unlike INVISIBLE.
                binding.cardView.setVisibility(View.GONE);
                // Returning false lets Glide set the drawable on the target itself.
                return false;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ShimmerCardBindingBase cardBinding = this.binding;
                cardBinding.shimmerLayout.stopShimmer();
                cardBinding.cardView.setVisibility(View.GONE);
                return false;
        }
    }
}
