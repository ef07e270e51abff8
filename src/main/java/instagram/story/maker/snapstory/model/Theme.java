/*
 * Gson-mapped description of one theme inside a CategoryTheme's theme list: names, ids, preview,
 * download and video URLs, hashtags and flags, every value kept as a string. Accessors only read
 * or write fields, and requiredImage and videoDuration are the only fields that start non-null,
 * both as "0".
 */
package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

public class Theme {

    @SerializedName("assets_url")
    private String assetsUrl;

    @SerializedName("zip")
    private String zip;

    /**
     * Several field names differ from their keys: big_thumbnail fills bigImagePreviewUrl,
     * small_thumbnail fills imagePreviewUrl, theme_id fills themesId and video_url fills
     * videourls; renaming a field does not change the key it reads, because the annotation fixes
     * it.
     */
    @SerializedName("big_thumbnail")
    private String bigImagePreviewUrl;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("download")
    private String download;

    @SerializedName("name")
    private String name;

    @SerializedName("preview_url")
    private String previewUrl;

    @SerializedName("small_thumbnail")
    private String imagePreviewUrl;

    @SerializedName("theme_preview_flag")
    private String themePreviewFlag;

    @SerializedName("theme_id")
    private String themesId;

    @SerializedName("view")
    private String view;

    @SerializedName("hashtag")
    private String hashTags;

    /**
     * Kept as the raw string from the JSON rather than a boolean.
     */
    @SerializedName("is_locked")
    private String isLocked;

    /**
     * Starts as "0", so JSON without required_image still yields a parseable number; Gson keeps
     * this initializer because the class has a no-argument constructor, so a missing key leaves
     * getRequiredImage() returning "0".
     */
    @SerializedName("required_image")
    private String requiredImage = "0";

    @SerializedName("video_duration")
    private String videoDuration = "0";

    @SerializedName("video_url")
    private String videourls;

    /**
     * is_sound and is_typography also appear on CategoryTheme, so each theme carries its own
     * values alongside the category's.
     */
    @SerializedName("is_sound")
    private String isSound;

    @SerializedName("is_typography")
    private String isTypography;

    public String getAssetsUrl() {
        return this.assetsUrl;
    }

    public String getZip() {
        return this.zip;
    }

    public String getBigImagePreviewUrl() {
        return this.bigImagePreviewUrl;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getDownload() {
        return this.download;
    }

    public String getName() {
        return this.name;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public String getImagePreviewUrl() {
        return this.imagePreviewUrl;
    }

    public String getThemePreviewFlag() {
        return this.themePreviewFlag;
    }

    public String getThemesId() {
        return this.themesId;
    }

    public String getView() {
        return this.view;
    }

    public String getHashTags() {
        return this.hashTags;
    }

    public String getRequiredImage() {
        return this.requiredImage;
    }

    public String getVideoDuration() {
        return this.videoDuration;
    }

    public String getVideourls() {
        return this.videourls;
    }

    /**
     * Despite the is prefix these return the raw string, not a boolean, so callers compare text;
     * the matching setters are setSound, setTypography and setLocked.
     */
    public String isSound() {
        return this.isSound;
    }

    public String isTypography() {
        return this.isTypography;
    }

    public String isLocked() {
        return this.isLocked;
    }

    public void setAssetsUrl(String assetsUrl) {
        this.assetsUrl = assetsUrl;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setBigImagePreviewUrl(String bigImagePreviewUrl) {
        this.bigImagePreviewUrl = bigImagePreviewUrl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setImagePreviewUrl(String imagePreviewUrl) {
        this.imagePreviewUrl = imagePreviewUrl;
    }

    public void setThemePreviewFlag(String themePreviewFlag) {
        this.themePreviewFlag = themePreviewFlag;
    }

    public void setThemesId(String themesId) {
        this.themesId = themesId;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setHashTags(String hashTags) {
        this.hashTags = hashTags;
    }

    public void setRequiredImage(String requiredImage) {
        this.requiredImage = requiredImage;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideourls(String videourls) {
        this.videourls = videourls;
    }

    public void setSound(String sound) {
        this.isSound = sound;
    }

    public void setTypography(String typography) {
        this.isTypography = typography;
    }

    public void setLocked(String locked) {
        this.isLocked = locked;
    }
}
