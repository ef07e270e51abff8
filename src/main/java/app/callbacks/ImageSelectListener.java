package app.callbacks;

/**
 * The editor's side of the image-slot list: a tap on a slot selects it for replacement.
 */
public interface ImageSelectListener {
    /**
     * position is the slot's index in the image-slot list.
     */
    void selectItem(int position);
}
