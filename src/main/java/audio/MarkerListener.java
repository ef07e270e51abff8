package audio;

/**
 * Marks the one that listens to a trim marker's focus, keys and drags. MarkerView casts it to the
 * editor activity and works on the editor's selection fields directly, so it declares no methods.
 */
public interface MarkerListener {
}
