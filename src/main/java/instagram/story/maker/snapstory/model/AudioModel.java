/*
 * Holds one audio entry's metadata, both as public fields and through getter and setter pairs over
 * those same fields, and orders entries by dateTime when sorted.
 */
package instagram.story.maker.snapstory.model;

import java.util.Date;

public class AudioModel implements Comparable<AudioModel> {
    /**
     * Fields are public, so direct writes and the setters change the same state; no accessor
     * copies or checks values.
     */
    public long album_id;
    public String albumart;
    public String audioArtist;
    public long audioDuration;
    public String audioTitle;
    public String audioUri;
    public String author;
    public Date dateTime;

    /**
     * Orders by dateTime ascending via Date.compareTo, so an entry dated earlier returns a
     * negative number against a later one; if either side's dateTime is null it returns 0, and
     * that pair counts as equal.
     */
    public int compareTo(AudioModel entryB) {
        if (getDateTime() == null || entryB.getDateTime() == null) {
            return 0;
        }
        return getDateTime().compareTo(entryB.getDateTime());
    }

    public String getAuthor() {
        return this.author;
    }

    public Date getDateTime() {
        return this.dateTime;
    }

    public String getaudioArtist() {
        return this.audioArtist;
    }

    public long getaudioDuration() {
        return this.audioDuration;
    }

    public String getaudioTitle() {
        return this.audioTitle;
    }

    public String getaudioUri() {
        return this.audioUri;
    }

    public long getAlbum_id() {
        return this.album_id;
    }

    public String getAlbumart() {
        return this.albumart;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setaudioArtist(String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public void setaudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setaudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public void setaudioUri(String audioUri) {
        this.audioUri = audioUri;
    }

    public void setAlbum_id(long album_id) {
        this.album_id = album_id;
    }

    public void setAlbumart(String albumart) {
        this.albumart = albumart;
    }
}
