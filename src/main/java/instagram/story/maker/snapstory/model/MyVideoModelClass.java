/*
 * Pairs a video path with an image path and a millisecond timestamp, and sorts by that timestamp.
 */
package instagram.story.maker.snapstory.model;

import java.util.Date;

public class MyVideoModelClass implements Comparable<MyVideoModelClass> {
    long date;
    String imagePath;
    String mVideoPath;

    public long getDate() {
        return this.date;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getmVideoPath() {
        return this.mVideoPath;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setmVideoPath(String mVideoPath) {
        this.mVideoPath = mVideoPath;
    }

    /**
     * Wraps both millisecond values in Date and compares them, giving the same sign as comparing
     * the longs, e.g. 1000 against 2000 is negative, so sorting puts older entries first.
     */
    public int compareTo(MyVideoModelClass entryB) {
        return new Date(getDate()).compareTo(new Date(entryB.getDate()));
    }
}
