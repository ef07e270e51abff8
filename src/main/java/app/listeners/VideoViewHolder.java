/*
 * Row holder for the video list. binding is null until VideoAdapter sets it right after
 * construction.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedPreviewBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public RoundedPreviewBinding binding;

    public VideoViewHolder(View view) {
        super(view);
    }
}
