/*
 * Links the editor's seek bar to its Lottie animation and MediaPlayer. Moving the bar updates
 * animation progress through SeekProgressTask. Touching the bar pauses both. Releasing it resumes
 * the animation and restarts the music, either at the trim start or at the matching time.
 */
package app.media;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityTemplateEditKotlin activity;

    public SeekBarListener(ActivityTemplateEditKotlin activityTemplateEditKotlin) {
        this.activity = activityTemplateEditKotlin;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for every progress change, whether fromUser or not. SeekProgressTask skips the
        // update while the animation is playing, so progress set during playback is not written
        // back into the animation.
        this.activity.runOnUiThread(new SeekProgressTask(progress));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ActivityTemplateEditKotlin.binding.videoContainer.animation.pauseAnimation();
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ActivityTemplateEditKotlin.binding.videoContainer.animation.resumeAnimation();
        long progress = seekBar.getProgress();
        ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
        // When a track is chosen, the music restarts from the trim start position startPos, not
        // from where the bar was dropped.
        if (activityTemplateEditKotlin.selectedMusic != null) {
            activityTemplateEditKotlin.playFrom(activityTemplateEditKotlin.startPos);
            return;
        }
        MediaPlayer mediaPlayer = activityTemplateEditKotlin.mediaPlayer;
        if (mediaPlayer != null) {
            // Duration times progress / 300, plus 100 ms. For a 10000 ms animation at progress
            // 150: 10000 * 150 / 300 + 100 = 5100 ms.
            mediaPlayer.seekTo((int) (ActivityTemplateEditKotlin.binding.videoContainer.animation.getDuration() * progress / 300 + 100));
        }
        MediaPlayer mediaPlayer2 = activityTemplateEditKotlin.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }
}
