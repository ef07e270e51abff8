/*
 * Shows the photos of one gallery album as a grid of thumbnails, each with a count badge and a
 * check icon. onCreateViewHolder inflates the photo cell and caches its three views on a
 * GalleryPhotoViewHolder, so onBindViewHolder only sets visibility, text and the Glide image. The
 * photo list is fixed at construction and may be null, which reads as empty. Taps go through a
 * MediaClickListener built with variant 1, which receives this adapter and through it onPhotoClick
 * and albumPos.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.model.ModelGalleryPhoto;

import kotlin.jvm.internal.Intrinsics;

import java.util.Vector;

public final class GalleryPhotoAdapter extends RecyclerView.Adapter {
    /**
     * In single-select mode every bind clears the photo's check flag before drawing, so only the
     * count decides what is shown.
     */
    public final boolean singleSelect;
    public int selectedCount;
    public final Context context;
    /**
     * The album index is stored for the click listener; this class does not read it.
     */
    public final int albumPos;
    public final ImageSelectionListener onPhotoClick;
    public final Vector photos;

    public GalleryPhotoAdapter(Context context, Vector photos, ImageSelectionListener onPhotoClick, int albumPos, boolean singleSelect) {
        // Only context and the listener are checked; photos may be null.
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(onPhotoClick, "onAlbumPhotoClick");
        this.context = context;
        this.photos = photos;
        this.onPhotoClick = onPhotoClick;
        this.albumPos = albumPos;
        this.singleSelect = singleSelect;
    }

    @Override
    public final int getItemCount() {
        Vector photos = this.photos;
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryPhotoViewHolder galleryPhotoViewHolder = (GalleryPhotoViewHolder) viewHolder;
        if (this.singleSelect) {
            ((ModelGalleryPhoto) this.photos.get(position)).setCheck(false);
        }
        ModelGalleryPhoto modelGalleryPhoto = (ModelGalleryPhoto) this.photos.get(position);
        // The badge follows getCount, not the check flag. A count of 0 hides both the text and the
        // icon, and a count of 3 shows the icon and the text 3.
        int count = modelGalleryPhoto.getCount();
        ImageView checkIcon = galleryPhotoViewHolder.checkIcon;
        TextView countText = galleryPhotoViewHolder.countText;
        if (count == 0) {
            countText.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
        } else {
            checkIcon.setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
            // Appending an empty string turns the int into text; passing the int to setText would
            // make it read as a resource id.
            countText.setText(modelGalleryPhoto.getCount() + "");
        }
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context).load("file://" + modelGalleryPhoto.getPhotoUri()).centerCrop().dontAnimate();
        ImageView photoView = galleryPhotoViewHolder.photoView;
        request.into(photoView);
        // Variant 1 selects the photo-cell handling in MediaClickListener; AlbumAdapter uses it
        // with variant 0.
        photoView.setOnClickListener(new MediaClickListener(this, position, galleryPhotoViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The views are looked up once here and kept on the holder, so binding needs no repeated
        // findViewById calls.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(instagram.story.maker.snapstory.R.layout.holder_layout_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        GalleryPhotoViewHolder galleryPhotoViewHolder = new GalleryPhotoViewHolder(itemView);
        View photoView = itemView.findViewById(instagram.story.maker.snapstory.R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(photoView, "findViewById(...)");
        galleryPhotoViewHolder.photoView = (ImageView) photoView;
        View countText = itemView.findViewById(instagram.story.maker.snapstory.R.id.textCount);
        Intrinsics.checkNotNullExpressionValue(countText, "findViewById(...)");
        galleryPhotoViewHolder.countText = (TextView) countText;
        View checkIcon = itemView.findViewById(instagram.story.maker.snapstory.R.id.check_icon);
        Intrinsics.checkNotNullExpressionValue(checkIcon, "findViewById(...)");
        galleryPhotoViewHolder.checkIcon = (ImageView) checkIcon;
        return galleryPhotoViewHolder;
    }
}
