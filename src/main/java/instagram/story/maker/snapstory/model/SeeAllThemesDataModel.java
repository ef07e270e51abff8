/*
 * Holds the categories key as a CategoryTheme list, null when the key is absent.
 */
package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeeAllThemesDataModel {

    @SerializedName("categories")
    public List<CategoryTheme> categoryThemesSeeAll = null;

}
