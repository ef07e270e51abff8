package app.callback;

import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;

/**
 * Result of an ffmpeg run started by the editor; kind 27 is the music fade, whose output the
 * editor reads from the "_fade" file once it is there.
 */
public final class TaskCallback implements ExecuteCallback {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Only the log line comes out of here, so the editor learns a fade is done from the "_fade"
     * file, not from this callback.
     */
    @Override
    public final void apply(long executionId, int returnCode) {
        // 0 is ffmpeg's success code.
        if (returnCode == 0) {
            Log.i("mobile-ffmpeg", "Command execution completed successfully.");
        } else {
            Log.i("mobile-ffmpeg", "Command execution failed with rc=" + returnCode + ".");
        }
    }
}
