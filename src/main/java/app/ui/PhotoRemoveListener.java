package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PhotoClickListener;
import instagram.story.maker.snapstory.activity.ImageSelectActivity;
import instagram.story.maker.snapstory.model.ListSelectedImageModelClass;
import instagram.story.maker.snapstory.model.ModelGalleryAlbum;
import instagram.story.maker.snapstory.model.ModelGalleryPhoto;

import app.listeners.GalleryPhotoAdapter;

import java.util.ArrayList;
import java.util.Vector;

/**
 * One click listener serves two adapters. The adapter passed in must match mode, because each
 * branch casts it to a different adapter type.
 */
public final class PhotoRemoveListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int mode;   // 0 = playback speed item, otherwise removal of a selected image
    public final int position;

    public PhotoRemoveListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                KeyboardHolder speedAdapter = (KeyboardHolder) this.adapter;
                int i = this.position;
                int selectedIndex = speedAdapter.selectedIndex;
                PlayerView playerView = (PlayerView) speedAdapter.host;
                // Tapping the speed that is already selected skips setPlaybackSpeed. The window is
                // dismissed either way.
                if (i != selectedIndex) {
                    PlayerView.setPlaybackSpeed(playerView, ((float[]) speedAdapter.speeds)[i]);
                }
                playerView.settingsWindow.dismiss();
                return;
            }
            default: {
                int position = this.position;
                SelectedImageAdapter selectedImageAdapter = (SelectedImageAdapter) this.adapter;
                ArrayList items = (ArrayList) selectedImageAdapter.items;
                items.size();
                PhotoClickListener photoClickListener = (PhotoClickListener) selectedImageAdapter.clickListener;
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
                    RecyclerView.Adapter galleryAdapter = imageSelectActivity.galleryAdapter;
                    galleryAdapter.notifyDataSetChanged();
                    imageSelectActivity.selectedPhotos.remove(position);
                    GalleryPhotoAdapter galleryPhotoAdapter = imageSelectActivity.galleryAdapter;
                    galleryPhotoAdapter.selectedCount--;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Label reads "Add Photos ( n/max )", e.g. 3 selected with maxPhotos "10" gives
                // "Add Photos ( 3/10 )". maxPhotos is parsed outside the try, so a non-numeric
                // value throws here.
                TextView textView = imageSelectActivity.addPhotosText;
                int size = selectedImages.size();
                String str = ImageSelectActivity.maxPhotos;
                StringBuilder sb = new StringBuilder("Add Photos ( ");
                sb.append(size);
                sb.append("/");
                sb.append(Integer.parseInt(str));
                sb.append(" )");
                textView.setText(sb.toString());
                int newSize = selectedImages.size();
                String maxPhotos = ImageSelectActivity.maxPhotos;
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
