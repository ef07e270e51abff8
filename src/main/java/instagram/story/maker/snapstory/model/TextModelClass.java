/*
 * Wraps one text id string, set at construction and replaceable through its setter.
 */
package instagram.story.maker.snapstory.model;

public class TextModelClass {
    private String idofText;

    public TextModelClass(String idofText) {
        this.idofText = idofText;
    }

    public String getIdofText() {
        return this.idofText;
    }

    public void setIdofText(String idofText) {
        this.idofText = idofText;
    }
}
