package instagram.story.maker.snapstory.model;

import f6.b_2;

/**
 * Top-level wrapper for the data key. getData() returns null if that key is absent.
 */
public class MainDataModel {

    @b_2("data")
    private ThemesDataModel data;

    public ThemesDataModel getData() {
        return this.data;
    }

    public void setData(ThemesDataModel data) {
        this.data = data;
    }

}
