/*
 * Gson-mapped category entry: each field is filled from the snake_case key in its annotation, the
 * theme key supplies the list of Theme objects under the category, and instances sort by
 * categoryName. Flag and size values such as is_shuffle or theme_grid_size are kept as the raw
 * JSON strings, so callers parse or compare them themselves.
 */
package instagram.story.maker.snapstory.model;

import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryTheme implements Comparable<CategoryTheme> {

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("dashboard_flag")
    private String dashboardFlag;

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private String id;

    @SerializedName("is_autodata")
    private String isAutodata;

    @SerializedName("is_shuffle")
    private String isShuffle;

    @SerializedName("is_sound")
    private String isSound;

    @SerializedName("is_typography")
    private String isTypography;

    /**
     * Stored as text, so a grid size read as "2" must go through Integer.parseInt before it can be
     * used as a number.
     */
    @SerializedName("theme_grid_size")
    private String themeGridSize;

    /**
     * Stays null when the JSON has no theme key, so callers need a null check before iterating.
     */
    @SerializedName("theme")
    private List<Theme> themes = null;

    /**
     * Static helper that only sets the image resource on the given view; it reads no field of any
     * CategoryTheme.
     */
    public static void setViewEllipse(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getDashboardFlag() {
        return this.dashboardFlag;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getIsAutodata() {
        return this.isAutodata;
    }

    public String getIsShuffle() {
        return this.isShuffle;
    }

    public String getIsSound() {
        return this.isSound;
    }

    public String getIsTypography() {
        return this.isTypography;
    }

    public String getThemeGridSize() {
        return this.themeGridSize;
    }

    public List<Theme> getThemes() {
        return this.themes;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDashboardFlag(String dashboardFlag) {
        this.dashboardFlag = dashboardFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAutodata(String isAutodata) {
        this.isAutodata = isAutodata;
    }

    public void setIsShuffle(String isShuffle) {
        this.isShuffle = isShuffle;
    }

    public void setIsSound(String isSound) {
        this.isSound = isSound;
    }

    public void setIsTypography(String isTypography) {
        this.isTypography = isTypography;
    }

    public void setThemeGridSize(String themeGridSize) {
        this.themeGridSize = themeGridSize;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }


    /**
     * Case-sensitive String order on categoryName, so uppercase sorts before lowercase, e.g. "Zoo"
     * comes before "birthday"; both this and the other object's categoryName must be non-null or a
     * NullPointerException is thrown.
     */
    public int compareTo(CategoryTheme theme) {
        return categoryName.compareTo(theme.getCategoryName());
    }
}
