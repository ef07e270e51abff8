/*
 * Holds the card binding that AlbumAdapter sets right after construction and reads on every bind.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public CardImageBinding binding;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
