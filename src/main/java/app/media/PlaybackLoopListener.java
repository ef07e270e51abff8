/*
 * Completion listener that loops audio by starting the player again each time it finishes. All
 * modes restart playback; modes other than 0 first check that the player argument is not null.
 */
package app.media;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackLoopListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    public PlaybackLoopListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                // A start after completion plays again from the beginning.
                mediaPlayer.start();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mediaPlayer, "obj");
                mediaPlayer.start();
                return;
            default:
                Intrinsics.checkNotNullParameter(mediaPlayer, "obj");
                mediaPlayer.start();
                return;
        }
    }
}
