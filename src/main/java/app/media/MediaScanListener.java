package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connection callback that ignores both events; it exists only to satisfy the scanner client
 * interface.
 */
public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Throws if the path is null, though it is otherwise unused; uri is null when the scan
        // failed.
        Intrinsics.checkNotNullParameter(path, "str1");
    }
}
