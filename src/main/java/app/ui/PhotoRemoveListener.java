/*
 * Undoes one pick in the gallery picker when it is clicked. The pick's stored album and photo
 * indexes locate the photo, whose count drops by one. The pick then leaves both selection lists,
 * both adapters are told to redraw, and the counter label and limit notice are rewritten. All of
 * this state lives in the ImageSelectActivity reached through the SelectPhotosAdapter's click
 * listener; the listener itself keeps only the adapter, the row position and a mode.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.activity.ImageSelectActivity;
import instagram.story.maker.snapstory.model.ListSelectedImageModelClass;
import instagram.story.maker.snapstory.model.ModelGalleryAlbum;
import instagram.story.maker.snapstory.model.ModelGalleryPhoto;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Removes a picked photo from the gallery picker's strip of picks.
 */
public final class PhotoRemoveListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int mode;
    /**
     * Index into both selectedImageList and selectedImages.
     */
    public final int position;

    public PhotoRemoveListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The switch has only a default branch, so every mode value runs the same removal.
        switch (this.mode) {
            default: {
                int position = this.position;
                SelectPhotosAdapter photosAdapter = (SelectPhotosAdapter) this.adapter;
                ArrayList items = photosAdapter.items;
                items.size();
                // The adapter's click listener must be the ImageSelectActivity; any other type
                // makes this cast throw.
                ImageSelectActivity imageSelectActivity = (ImageSelectActivity) photosAdapter.clickListener;
                ArrayList selectedImageList = imageSelectActivity.selectedImageList;
                try {
                    Vector albums = imageSelectActivity.albumList;
                    // Each pick records the index of its album in albumList and the index of its
                    // photo inside that album; the album is looked up by the first index.
                    ModelGalleryAlbum modelGalleryAlbum = (ModelGalleryAlbum) albums.get(((ListSelectedImageModelClass) selectedImageList.get(position)).getAlbumPos());
                    Vector<ModelGalleryPhoto> albumPhotos = modelGalleryAlbum.getAlbumPhotos();
                    // The activity's albumPhotos now holds the pick's album, so the read a few
                    // lines down goes to that same vector.
                    imageSelectActivity.albumPhotos = albumPhotos;
                    Integer count = null;
                    ModelGalleryPhoto modelGalleryPhoto;
                    if (albumPhotos != null) {
                        modelGalleryPhoto = albumPhotos.get(((ListSelectedImageModelClass) selectedImageList.get(position)).getPos());
                    } else {
                        modelGalleryPhoto = null;
                    }
                    if (modelGalleryPhoto != null) {
                        Vector currentPhotos = imageSelectActivity.albumPhotos;
                        if (currentPhotos != null) {
                            // Reads the same photo that was just found, so its current count comes
                            // back; a count of 2, for example, is set to 1 below.
                            ModelGalleryPhoto currentPhoto = (ModelGalleryPhoto) currentPhotos.get(((ListSelectedImageModelClass) selectedImageList.get(position)).getPos());
                            if (currentPhoto != null) {
                                count = currentPhoto.getCount();
                            }
                        }
                        modelGalleryPhoto.setCount(count.intValue() - 1);
                    }
                    // selectedImageList and selectedImages are removed at the same index, so both
                    // lists must stay index-aligned.
                    selectedImageList.remove(position);
                    // Both adapters are notified before selectedImages loses its entry and before
                    // selectedCount drops.
                    imageSelectActivity.selectedAdapter.notifyDataSetChanged();
                    imageSelectActivity.photoAdapter.notifyDataSetChanged();
                    imageSelectActivity.selectedImages.remove(position);
                    // selectedCount goes down by one per removal, keeping it in step with the
                    // number of picks.
                    imageSelectActivity.photoAdapter.selectedCount--;
                } catch (Exception e) {
                    // An exception inside the try is printed and the remaining steps of the try
                    // are skipped, yet the label and limit notice below are still updated.
                    e.printStackTrace();
                }
                // Label reads "Add Photos ( n/max )", e.g. 3 selected with maxSelectCount "10" gives
                // "Add Photos ( 3/10 )". maxSelectCount is parsed outside the try, so a non-numeric
                // value throws here.
                TextView textView = imageSelectActivity.addPhotosText;
                int size = selectedImageList.size();
                String maxCount = ImageSelectActivity.maxSelectCount;
                StringBuilder sb = new StringBuilder("Add Photos ( ");
                sb.append(size);
                sb.append("/");
                sb.append(Integer.parseInt(maxCount));
                sb.append(" )");
                textView.setText(sb.toString());
                int newSize = selectedImageList.size();
                String maxPhotos = ImageSelectActivity.maxSelectCount;
                // The limit notice shows only when the pick count equals the maximum exactly, e.g.
                // 10 picks with "10"; any other count hides it.
                if (newSize == Integer.parseInt(maxPhotos)) {
                    imageSelectActivity.limitView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    imageSelectActivity.limitView.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }
}
