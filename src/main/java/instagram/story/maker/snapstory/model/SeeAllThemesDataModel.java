package instagram.story.maker.snapstory.model;

import f6.b_2;

import java.util.List;

public class SeeAllThemesDataModel {

    /**
     * Stays null if the categories key is missing.
     */
    @b_2("categories")
    public List<CategoryTheme> categoryThemesSeeAll = null;

}
