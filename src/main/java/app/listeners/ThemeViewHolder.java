/*
 * Card holder for theme previews. binding starts null and must be assigned before the card is
 * bound.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerCardBindingBase;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public ShimmerCardBindingBase binding;

    public ThemeViewHolder(View view) {
        super(view);
    }
}
