/*
 * Binds a Vector of gallery albums into a RecyclerView of cards, each showing the album cover
 * loaded by Glide from a local file path, a label with the name and photo count, and a check mark.
 * onCreateViewHolder inflates the card layout and stores its binding on an AlbumViewHolder, and
 * onBindViewHolder reads that binding back. The fields are public and are set from outside. albums
 * may stay null, which getItemCount treats as an empty list. Taps on the cover go to a
 * MediaClickListener built with variant 0, this adapter, the position and the holder.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBinding;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.ModelGalleryAlbum;

import kotlin.jvm.internal.Intrinsics;

import java.util.Vector;

public final class AlbumAdapter extends RecyclerView.Adapter {
    public Vector albums;
    public Context context;
    /**
     * When this is 1, the next bound row that is not selectedPos shows its check mark and resets
     * this to 0, so only one such row gets it.
     */
    public int highlight;
    public ImageSelectionListener listener;
    /**
     * The row at this position always shows its check mark; every other row hides it unless
     * highlight is set.
     */
    public int selectedPos;

    @Override
    public final int getItemCount() {
        Vector albums = this.albums;
        if (albums != null) {
            return albums.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context).load("file://" + ((ModelGalleryAlbum) this.albums.get(position)).getCoverUri()).centerCrop().dontAnimate();
        CardImageBinding cardImageBinding = albumViewHolder.binding;
        request.into(cardImageBinding.roundedImage);
        // Example: an album named Camera holding 12 photos is labelled Camera(12).
        cardImageBinding.label.setText(((ModelGalleryAlbum) this.albums.get(position)).getName() + "(" + ((ModelGalleryAlbum) this.albums.get(position)).getAlbumPhotos().size() + ")");
        // Each bind makes a new listener, so the captured position matches the row now shown in
        // this holder.
        cardImageBinding.roundedImage.setOnClickListener(new MediaClickListener(this, position, albumViewHolder, 0));
        View checkMark = cardImageBinding.icon;
        if (position == this.selectedPos) {
            checkMark.setVisibility(View.VISIBLE);
        } else if (this.highlight == 1) {
            // One-shot highlight: shown once, then cleared.
            checkMark.setVisibility(View.VISIBLE);
            this.highlight = 0;
        } else {
            checkMark.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CardImageBinding cardImageBinding = DataBindingUtil.inflate(inflater, R.layout.layout_gallery_album_con, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "inflate(...)");
        AlbumViewHolder albumViewHolder = new AlbumViewHolder(cardImageBinding.getRoot());
        albumViewHolder.binding = cardImageBinding;
        return albumViewHolder;
    }
}
