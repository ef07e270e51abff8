package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * lastPage is filled from the last_page key, so it holds a page count, not an item count.
 */
public class PaginationModel {

    @SerializedName("data")
    public List<CategoryTheme> categoryThemes = null;

    @SerializedName("last_page")
    public int lastPage;
}
