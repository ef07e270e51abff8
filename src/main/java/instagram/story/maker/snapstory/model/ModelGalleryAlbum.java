/*
 * Describes one gallery album by id, name and cover URI, with its photos kept in a Vector.
 */
package instagram.story.maker.snapstory.model;

import java.util.Vector;

public class ModelGalleryAlbum {
    private Vector<ModelGalleryPhoto> albumPhotos;
    private String coverUri;
    private int id;
    private String name;

    /**
     * Creates an empty Vector on first call, so it never returns null even after
     * setAlbumPhotos(null); the returned Vector is the album's own, so adding to it changes the
     * album.
     */
    public Vector<ModelGalleryPhoto> getAlbumPhotos() {
        if (this.albumPhotos == null) {
            this.albumPhotos = new Vector<>();
        }
        return this.albumPhotos;
    }

    public String getCoverUri() {
        return this.coverUri;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setAlbumPhotos(Vector<ModelGalleryPhoto> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
