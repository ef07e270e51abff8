package instagram.story.maker.snapstory.model;

import f6.b_2;

import java.util.List;

/**
 * total is filled from the last_page key, so it holds a page count, not an item count.
 */
public class PaginationModel {

    @b_2("data")
    public List<CategoryTheme> categoryThemes = null;

    @b_2("last_page")
    public int total;
}
