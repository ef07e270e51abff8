/*
 * A scan-completion callback that does nothing with the path or URI it receives.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public EmptyScanListener() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
