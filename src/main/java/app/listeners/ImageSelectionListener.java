package app.listeners;

import java.util.Vector;

/**
 * The gallery picker's side of its album, photo and picked-photo lists: a tapped photo is picked.
 */
public interface ImageSelectionListener {
    /**
     * photos is a raw Vector, so its element type is not checked at compile time.
     */
    void onPhotoSelected(Vector photos, String photoUri, int position, GalleryPhotoViewHolder holder, int albumPos);
}
