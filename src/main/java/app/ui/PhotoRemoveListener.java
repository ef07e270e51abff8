package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ImageSelectionListener;
import instagram.story.maker.snapstory.activity.ImageSelectActivity;
import instagram.story.maker.snapstory.model.ListSelectedImageModelClass;
import instagram.story.maker.snapstory.model.ModelGalleryAlbum;
import instagram.story.maker.snapstory.model.ModelGalleryPhoto;

import app.listeners.GalleryPhotoAdapter;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Removes a picked photo from the gallery picker's strip of picks.
 */
public final class PhotoRemoveListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int mode;
    public final int position;

    public PhotoRemoveListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                int position = this.position;
                SelectPhotosAdapter selectedImageAdapter = (SelectPhotosAdapter) this.adapter;
                ArrayList items = (ArrayList) selectedImageAdapter.items;
                items.size();
                ImageSelectionListener photoClickListener = selectedImageAdapter.clickListener;
                ImageSelectActivity imageSelectActivity = (ImageSelectActivity) photoClickListener;
                ArrayList selectedImages = imageSelectActivity.selectedImageList;
                try {
                    Vector albums = imageSelectActivity.albumList;
                    // Album and photo indices are read from the selected entry before that entry
                    // is removed below.
                    Object albumObject = albums.get(((ListSelectedImageModelClass) selectedImages.get(position)).getAlbumPos());
                    ModelGalleryAlbum modelGalleryAlbum = (ModelGalleryAlbum) albumObject;
                    Vector<ModelGalleryPhoto> albumPhotos = modelGalleryAlbum.getAlbumPhotos();
                    // Side effect: the activity's albumPhotos now points at this entry's album.
                    imageSelectActivity.albumPhotos = albumPhotos;
                    Integer count = null;
                    ModelGalleryPhoto modelGalleryPhoto;
                    if (albumPhotos != null) {
                        modelGalleryPhoto = albumPhotos.get(((ListSelectedImageModelClass) selectedImages.get(position)).getPos());
                    } else {
                        modelGalleryPhoto = null;
                    }
                    if (modelGalleryPhoto != null) {
                        Vector currentPhotos = imageSelectActivity.albumPhotos;
                        if (currentPhotos != null) {
                            ModelGalleryPhoto currentPhoto = (ModelGalleryPhoto) currentPhotos.get(((ListSelectedImageModelClass) selectedImages.get(position)).getPos());
                            if (currentPhoto != null) {
                                count = currentPhoto.getCount();
                            }
                        }
                        modelGalleryPhoto.setCount(count.intValue() - 1);
                    }
                    // selectedImages and selectedPhotos are removed at the same index, so both
                    // lists must stay index-aligned.
                    selectedImages.remove(position);
                    RecyclerView.Adapter selectedAdapter = imageSelectActivity.selectedAdapter;
                    selectedAdapter.notifyDataSetChanged();
                    RecyclerView.Adapter galleryAdapter = imageSelectActivity.photoAdapter;
                    galleryAdapter.notifyDataSetChanged();
                    imageSelectActivity.selectedImages.remove(position);
                    GalleryPhotoAdapter galleryPhotoAdapter = imageSelectActivity.photoAdapter;
                    galleryPhotoAdapter.selectedCount--;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Label reads "Add Photos ( n/max )", e.g. 3 selected with maxSelectCount "10" gives
                // "Add Photos ( 3/10 )". maxSelectCount is parsed outside the try, so a non-numeric
                // value throws here.
                TextView textView = imageSelectActivity.addPhotosText;
                int size = selectedImages.size();
                String str = ImageSelectActivity.maxSelectCount;
                StringBuilder sb = new StringBuilder("Add Photos ( ");
                sb.append(size);
                sb.append("/");
                sb.append(Integer.parseInt(str));
                sb.append(" )");
                textView.setText(sb.toString());
                int newSize = selectedImages.size();
                String maxPhotos = ImageSelectActivity.maxSelectCount;
                // The limit view is VISIBLE only when the count equals the maximum exactly,
                // otherwise GONE.
                if (newSize == Integer.parseInt(maxPhotos)) {
                    View limitView = imageSelectActivity.limitView;
                    limitView.setVisibility(0);
                    return;
                } else {
                    View limitView = imageSelectActivity.limitView;
                    limitView.setVisibility(8);
                    return;
                }
            }
        }
    }
}
