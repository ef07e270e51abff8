/*
 * Holds one selected image's string with its album position, position and countt value, each
 * through a plain getter and setter.
 */
package instagram.story.maker.snapstory.model;

public class ListSelectedImageModelClass {
    /**
     * Package-private and starting at 0, so same-package code can read or write these directly
     * without the setters.
     */
    int albumPos = 0;
    int countt = 0;
    private String listSelectedImages;
    int pos = 0;


    public int getAlbumPos() {
        return this.albumPos;
    }

    public int getCountt() {
        return this.countt;
    }

    public String getListSelectedImages() {
        return this.listSelectedImages;
    }

    public int getPos() {
        return this.pos;
    }

    public void setAlbumPos(int albumPos) {
        this.albumPos = albumPos;
    }

    public void setCountt(int countt) {
        this.countt = countt;
    }

    public void setListSelectedImages(String listSelectedImages) {
        this.listSelectedImages = listSelectedImages;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
