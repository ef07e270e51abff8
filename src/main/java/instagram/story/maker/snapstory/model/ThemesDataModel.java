/*
 * Maps categories to a paged PaginationModel and the key font url, which contains a space, to
 * fontUrl.
 */
package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

public class ThemesDataModel {

    @SerializedName("categories")
    public PaginationModel categoryThemes;

    @SerializedName("font url")
    public String fontUrl;
}
