package instagram.story.maker.snapstory.model;

import f6.b_2;

/**
 * Wraps the data key. Its setter is named setData, while its getter is named after the field.
 */
public class SeeAllDataModel {

    @b_2("data")
    private SeeAllThemesDataModel seeAllThemesDataModel;

    public SeeAllThemesDataModel getSeeAllThemesDataModel() {
        return this.seeAllThemesDataModel;
    }

    public void setData(SeeAllThemesDataModel seeAllThemesDataModel) {
        this.seeAllThemesDataModel = seeAllThemesDataModel;
    }

}
