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
    public final void onScanCompleted(String str, Uri uri) {
        // Throws if either argument is null, though the values are otherwise unused.
        Intrinsics.checkNotNullParameter(str, "str1");
        Intrinsics.checkNotNullParameter(uri, "uri");
    }
}
