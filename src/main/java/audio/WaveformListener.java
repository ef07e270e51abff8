package audio;

/**
 * Marks the one that listens to the waveform's draws and touches. WaveformView casts it to the
 * editor activity and works on the editor's scroll and drag fields directly, so it declares no
 * methods.
 */
public interface WaveformListener {
}
