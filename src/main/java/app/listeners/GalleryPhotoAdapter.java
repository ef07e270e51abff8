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

/**
 * Grid of photos from the chosen album; the count badge shows how many times each photo was
 * picked.
 */
public final class GalleryPhotoAdapter extends RecyclerView.Adapter {
    /**
     * When set, every bind clears the photo's check flag, so checks do not survive scrolling.
     */
    public final boolean allowUnselect;
    public int selectedCount;
    public final Context context;
    public final int limit;
    public final ImageSelectionListener onPhotoClick;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public final Vector photos;

    public GalleryPhotoAdapter(Context context2, Vector vector, ImageSelectionListener albumSelectionListener, int i, boolean z) {
        Intrinsics.checkNotNullParameter(context2, "mContext");
        Intrinsics.checkNotNullParameter(albumSelectionListener, "onAlbumPhotoClick");
        this.context = context2;
        this.photos = vector;
        this.onPhotoClick = albumSelectionListener;
        this.limit = i;
        this.allowUnselect = z;
    }

    @Override
    public final int getItemCount() {
        Vector vector = this.photos;
        if (vector == null) {
            return 0;
        }
        return vector.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GalleryPhotoViewHolder galleryPhotoViewHolder = (GalleryPhotoViewHolder) viewHolder;
        if (this.allowUnselect) {
            Object obj = this.photos.get(i);
            ((ModelGalleryPhoto) obj).setCheck(false);
        }
        Object obj2 = this.photos.get(i);
        ModelGalleryPhoto modelGalleryPhoto = (ModelGalleryPhoto) obj2;
        int count = modelGalleryPhoto.getCount();
        ImageView imageView = galleryPhotoViewHolder.checkIcon;
        TextView textView = galleryPhotoViewHolder.countText;
        // A count of 0 hides both the badge and the check icon; any other count shows both with
        // the number.
        if (count == 0) {
            textView.setVisibility(8);
            imageView.setVisibility(8);
        } else {
            imageView.setVisibility(0);
            textView.setVisibility(0);
            textView.setText(modelGalleryPhoto.getCount() + "");
        }
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.context).load("file://" + modelGalleryPhoto.getPhotoUri()).centerCrop().dontAnimate();
        ImageView imageView2 = galleryPhotoViewHolder.photoView;
        request.into(imageView2);
        // The click listener captures the bind position, so the position is fixed until the row is
        // rebound.
        imageView2.setOnClickListener(new MediaClickListener(this, i, galleryPhotoViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Views are found by id once here, saving repeated lookups on every bind.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(instagram.story.maker.snapstory.R.layout.holder_layout_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        GalleryPhotoViewHolder galleryPhotoViewHolder = new GalleryPhotoViewHolder(inflate);
        View findViewById = inflate.findViewById(instagram.story.maker.snapstory.R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        galleryPhotoViewHolder.photoView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(instagram.story.maker.snapstory.R.id.textCount);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        galleryPhotoViewHolder.countText = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(instagram.story.maker.snapstory.R.id.check_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        galleryPhotoViewHolder.checkIcon = (ImageView) findViewById3;
        return galleryPhotoViewHolder;
    }
}
