/*
 * Caches the thumbnail, count text and check icon views that GalleryPhotoAdapter finds once at
 * creation and updates on every bind.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryPhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView checkIcon;
    public TextView countText;
    public ImageView photoView;

    public GalleryPhotoViewHolder(View view) {
        super(view);
    }
}
