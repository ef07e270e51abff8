package app.listeners;

import android.graphics.drawable.Drawable;

import checks.EnumChecks;

import app.databinding.ShimmerCardBindingBase;

import kotlin.jvm.internal.Intrinsics;

import loading.LoadTarget;

/**
 * Glide-style load callback that stops the shimmer once a card image arrives; both variants
 * currently behave identically.
 */
public final class ImageLoadCallback {
    public final int variant;
    public final ShimmerCardBindingBase binding;

    public ImageLoadCallback(ShimmerCardBindingBase shimmerCardBindingBase, int i) {
        this.variant = i;
        this.binding = shimmerCardBindingBase;
    }

    /**
     * When the load is cleared the shimmer is restarted via b(), so the placeholder animates
     * again.
     */
    public final void onLoadCleared(LoadTarget target) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                this.binding.shimmerLayout.b();
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                this.binding.shimmerLayout.b();
                return;
        }
    }

    /**
     * On a ready resource the shimmer stops via c() and the card view is hidden (visibility 8 is
     * GONE); the drawable itself is not used here.
     */
    public final void onResourceReady(Object resource, int dataSource, Object model) {
        switch (this.variant) {
            case 0:
                Drawable drawable = (Drawable) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                EnumChecks.checkParameter(dataSource, "dataSource");
                ShimmerCardBindingBase binding = this.binding;
                binding.shimmerLayout.c();
                binding.cardView.setVisibility(8);
                return;
            default:
                Drawable drawable2 = (Drawable) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                EnumChecks.checkParameter(dataSource, "dataSource");
                ShimmerCardBindingBase binding2 = this.binding;
                binding2.shimmerLayout.c();
                binding2.cardView.setVisibility(8);
                return;
        }
    }
}
