/*
 * Top wrapper for a JSON response: its data key holds a ThemesDataModel carrying paged categories
 * and a font URL.
 */
package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

public class MainDataModel {

    @SerializedName("data")
    private ThemesDataModel data;

    public ThemesDataModel getData() {
        return this.data;
    }

    public void setData(ThemesDataModel data) {
        this.data = data;
    }

}
