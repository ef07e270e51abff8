package app.fonts;

import android.content.Context;

/**
 * The screen a font zip download (DownloadTask mode 3) runs for: kind 3 is the home screen, and
 * context is where the font folder and the toasts come from.
 */
public final class FontDownloadHost {
    public final int kind;
    /**
     * The constructor leaves this null, so it is assigned separately once the host is built.
     */
    public Context context;
    /**
     * How many times a failed download was started again for this host.
     */
    public int retries;

    public FontDownloadHost(int kind) {
        this.kind = kind;
    }
}
