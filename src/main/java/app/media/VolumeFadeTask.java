/*
 * Timer task that moves the editor player's volume by step on each run. Mode 0 raises it toward 1,
 * any other mode lowers it toward 0, and the task cancels and purges its own timer once the bound
 * is reached. The current level is held in the activity's volume field.
 */
package app.media;

import android.media.MediaPlayer;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import java.util.Timer;
import java.util.TimerTask;

public final class VolumeFadeTask extends TimerTask {
    public final int mode;
    public final ActivityTemplateEditKotlin activity;
    public final float step;
    public final Timer timer;

    public VolumeFadeTask(ActivityTemplateEditKotlin activityTemplateEditKotlin, float step, Timer timer, int mode) {
        this.mode = mode;
        this.activity = activityTemplateEditKotlin;
        this.step = step;
        this.timer = timer;
    }

    @Override
    public final void run() {
        Timer timer;
        switch (this.mode) {
            case 0:
                ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
                MediaPlayer mediaPlayer = activityTemplateEditKotlin.mediaPlayer;
                if (mediaPlayer != null) {
                    float volume = activityTemplateEditKotlin.volume;
                    // The level is applied before it is stepped, so the value that reaches the
                    // bound is never applied: with step 0.25 from 0, the runs apply 0, 0.25, 0.5
                    // and 0.75, and the fourth run leaves 1.0 and stops the timer.
                    mediaPlayer.setVolume(volume, volume);
                    activityTemplateEditKotlin.volume += this.step;
                }
                // With no player the volume is not stepped, so the timer keeps firing until a
                // player exists.
                if (this.activity.volume >= 1.0f) {
                    timer = this.timer;
                    timer.cancel();
                    timer.purge();
                    return;
                }
                return;
            default:
                float step = this.step;
                ActivityTemplateEditKotlin activityTemplateEditKotlin2 = this.activity;
                // Unlike mode 0, this path catches and logs exceptions from setVolume.
                try {
                    MediaPlayer mediaPlayer2 = activityTemplateEditKotlin2.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        float volume = activityTemplateEditKotlin2.volume;
                        mediaPlayer2.setVolume(volume, volume);
                        activityTemplateEditKotlin2.volume -= step;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (this.activity.volume <= 0.0f) {
                    timer = this.timer;
                    timer.cancel();
                    timer.purge();
                    return;
                }
                return;
        }
    }
}
