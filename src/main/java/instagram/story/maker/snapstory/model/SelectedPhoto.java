/*
 * Serializable record of one chosen photo: the constructor fills image, orignalpath, album
 * position, position and counts, while errorMsg and errorimage stay null until set afterwards.
 */
package instagram.story.maker.snapstory.model;

import java.io.Serializable;

public class SelectedPhoto implements Serializable {
    /**
     * Fields are public, so direct assignment and the setters share state.
     */
    public int albumPos;
    public int counts;
    public String errorMsg;
    public String errorimage;
    public String image;

    public String orignalpath;
    public int pos;

    /**
     * Arguments run image, orignalpath, albumPos, pos, counts; swapping the two strings or any of
     * the three ints still compiles but stores values in the wrong fields.
     */
    public SelectedPhoto(String image, String orignalpath, int albumPos, int pos, int counts) {
        this.image = image;
        this.orignalpath = orignalpath;
        this.albumPos = albumPos;
        this.pos = pos;
        this.counts = counts;
    }

    public int getAlbumPos() {
        return this.albumPos;
    }

    public int getCounts() {
        return this.counts;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getErrorimage() {
        return this.errorimage;
    }

    public String getImage() {
        return this.image;
    }

    public String getOrignalpath() {
        return this.orignalpath;
    }

    public int getPos() {
        return this.pos;
    }

    public void setAlbumPos(int albumPos) {
        this.albumPos = albumPos;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorimage(String errorimage) {
        this.errorimage = errorimage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrignalpath(String orignalpath) {
        this.orignalpath = orignalpath;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
