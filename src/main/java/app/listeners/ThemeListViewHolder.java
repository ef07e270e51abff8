package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBinding;

/**
 * Holder for a theme list card; binding is assigned after construction.
 */
public final class ThemeListViewHolder extends RecyclerView.ViewHolder {
    public ImageCardBinding binding;

    public ThemeListViewHolder(View view) {
        super(view);
    }
}
