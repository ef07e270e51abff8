package editor;

import android.app.Activity;

/**
 * The screen a VideoEncoder reports its progress to.
 */
public final class EncoderHost {
    /**
     * Final, so a host always reports to the activity it was created with.
     */
    public final Activity activity;

    public EncoderHost(Activity activity) {
        this.activity = activity;
    }
}
