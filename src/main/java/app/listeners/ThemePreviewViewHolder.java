/*
 * Holds the preview card binding with the rounded image and the two Lottie views that
 * ThemePreviewTask and LottieResultListener switch between.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LottieImageBindingBase;

public final class ThemePreviewViewHolder extends RecyclerView.ViewHolder {
    public LottieImageBindingBase binding;

    public ThemePreviewViewHolder(View view) {
        super(view);
    }
}
