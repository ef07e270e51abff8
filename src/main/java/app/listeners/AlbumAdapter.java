package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBinding;

import instagram.story.maker.snapstory.model.ModelGalleryAlbum;

import kotlin.jvm.internal.Intrinsics;

import java.util.Vector;

/**
 * Album picker list; albums may be null, which counts as empty.
 */
public final class AlbumAdapter extends RecyclerView.Adapter {
    public Vector albums;
    public Context context;
    public int highlight;
    public ImageSelectionListener listener;
    public int selectedPos;

    @Override
    public final int getItemCount() {
        Vector vector = this.albums;
        if (vector != null) {
            return vector.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context).load("file://" + ((ModelGalleryAlbum) this.albums.get(i)).getCoverUri()).centerCrop().dontAnimate();
        CardImageBinding cardImageBinding = albumViewHolder.binding;
        request.into(cardImageBinding.roundedImage);
        // Label format is name(count), e.g. "Camera(12)".
        cardImageBinding.label.setText(((ModelGalleryAlbum) this.albums.get(i)).getName() + "(" + ((ModelGalleryAlbum) this.albums.get(i)).getAlbumPhotos().size() + ")");
        cardImageBinding.roundedImage.setOnClickListener(new MediaClickListener(this, i, albumViewHolder, 0));
        View view = cardImageBinding.icon;
        // The selected album always shows the avatar marker; otherwise a pending highlight marks
        // the first row bound.
        if (i == this.selectedPos) {
            view.setVisibility(0);
        } else if (this.highlight == 1) {
            // One-shot highlight: shown once, then cleared.
            view.setVisibility(0);
            // Clearing it here means only one row gets the extra marker, and which row depends on
            // bind order.
            this.highlight = 0;
        } else {
            view.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CardImageBinding cardImageBinding = (CardImageBinding) DataBindingUtil.inflate(inflater, 2131558501, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "inflate(...)");
        View view = cardImageBinding.getRoot();
        AlbumViewHolder albumViewHolder = new AlbumViewHolder(view);
        albumViewHolder.binding = cardImageBinding;
        return albumViewHolder;
    }
}
