/*
 * Wrapper whose data key holds a SeeAllThemesDataModel; the setter is named setData while the
 * getter is getSeeAllThemesDataModel.
 */
package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

public class SeeAllDataModel {

    @SerializedName("data")
    private SeeAllThemesDataModel seeAllThemesDataModel;

    public SeeAllThemesDataModel getSeeAllThemesDataModel() {
        return this.seeAllThemesDataModel;
    }

    public void setData(SeeAllThemesDataModel seeAllThemesDataModel) {
        this.seeAllThemesDataModel = seeAllThemesDataModel;
    }

}
