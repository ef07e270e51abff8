package instagram.story.maker.snapstory.model;

import f6.b_2;

public class ThemesDataModel {

    @b_2("categories")
    public PaginationModel categoryThemes;

    /**
     * The key contains a space, "font url", so it must be matched exactly as written.
     */
    @b_2("font url")
    public String fontUrl;
}
