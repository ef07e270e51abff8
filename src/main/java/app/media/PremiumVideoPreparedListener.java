/*
 * Starts the premium screen's background video once its MediaPlayer has prepared, looping it and
 * holding a partial wake lock while it plays; a null player is ignored.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.PowerManager;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.activity.ActivityPremium;

public final class PremiumVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActivityPremium premium;

    public PremiumVideoPreparedListener(ActivityPremium premium) {
        this.premium = premium;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = ActivityPremium.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.premium, "this$0");
        if (mediaPlayer != null) {
            // A partial wake lock keeps the CPU running during playback even if the screen turns
            // off.
            mediaPlayer.setWakeMode(this.premium, PowerManager.PARTIAL_WAKE_LOCK);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
