/*
 * Plain holder of four strings for an image entry: an images string plus height, width and a
 * delegate flag, all kept as text with no parsing or checks.
 */
package instagram.story.maker.snapstory.model;

public class DataImagePOJO {
    private String height;
    private String images;
    private String is_img_delegate;
    /**
     * The witdh spelling carries into the accessor names, so callers must use getWitdh and
     * setWitdh.
     */
    private String witdh;

    public String getHeight() {
        return this.height;
    }

    public String getImages() {
        return this.images;
    }

    public String getIs_img_delegate() {
        return this.is_img_delegate;
    }

    public String getWitdh() {
        return this.witdh;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIs_img_delegate(String is_img_delegate) {
        this.is_img_delegate = is_img_delegate;
    }

    public void setWitdh(String witdh) {
        this.witdh = witdh;
    }
}
