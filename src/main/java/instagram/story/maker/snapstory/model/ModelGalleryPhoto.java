/*
 * Serializable record of one gallery photo: its URI, album name and album position, its position,
 * a checked flag and a counter.
 */
package instagram.story.maker.snapstory.model;

import java.io.Serializable;

public class ModelGalleryPhoto implements Serializable {
    private String albumName;
    private int album_pos;
    /**
     * count starts at 0 and isCheck at false, so a new photo reads as unchecked until
     * setCheck(true) is called.
     */
    private int count = 0;
    private int id;
    private boolean isCheck = false;
    private String photoUri;
    private int pos;

    public String getAlbumName() {
        return this.albumName;
    }

    public int getAlbum_pos() {
        return this.album_pos;
    }

    public int getCount() {
        return this.count;
    }

    public int getId() {
        return this.id;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }

    public int getPos() {
        return this.pos;
    }

    /**
     * The boolean uses the isCheck and setCheck pair rather than getIsCheck.
     */
    public boolean isCheck() {
        return this.isCheck;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbum_pos(int album_pos) {
        this.album_pos = album_pos;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
