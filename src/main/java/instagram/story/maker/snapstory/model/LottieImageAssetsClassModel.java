/*
 * Serializable holder for one image asset's dimensions, file and directory names, two paths and
 * album position data; every accessor only reads or writes a field, with no checks.
 */
package instagram.story.maker.snapstory.model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the runtime derives one from the class structure, so adding
 * or renaming fields makes copies serialized earlier unreadable.
 */
public class LottieImageAssetsClassModel implements Serializable {
    /**
     * Height, Width and DirName start with capitals while their setters take lowercase parameters;
     * the getters return these fields.
     */
    private int Height;
    private int Width;
    private int albumPos;
    private int conut;
    private String fileName;
    /**
     * Starts at -1 rather than 0, so a new instance stays distinguishable from one explicitly set
     * to 0 until setIsAddSingle is called.
     */
    private int isAddSingle = -1;
    private String DirName;
    private String id;
    private String orignalpath;
    private String path;
    private int pos;

    public int getAlbumPos() {
        return this.albumPos;
    }

    public int getConut() {
        return this.conut;
    }

    public String getDirName() {
        return this.DirName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getHeight() {
        return this.Height;
    }

    public String getId() {
        return this.id;
    }

    public int getIsAddSingle() {
        return this.isAddSingle;
    }

    public String getOrignalpath() {
        return this.orignalpath;
    }

    public String getPath() {
        return this.path;
    }

    public int getPos() {
        return this.pos;
    }

    public int getWidth() {
        return this.Width;
    }

    public void setAlbumPos(int albumPos) {
        this.albumPos = albumPos;
    }

    public void setConut(int conut) {
        this.conut = conut;
    }

    public void setDirName(String dirName) {
        this.DirName = dirName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeight(int height) {
        this.Height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAddSingle(int isAddSingle) {
        this.isAddSingle = isAddSingle;
    }

    public void setOrignalpath(String orignalpath) {
        this.orignalpath = orignalpath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setWidth(int width) {
        this.Width = width;
    }
}
