/*
 * Forwards MediaPlayer completion to the editor activity's onPlaybackComplete(). The finished
 * player passed in is ignored, so the activity acts on its own fields.
 */
package app.media;

import android.media.MediaPlayer;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActivityTemplateEditKotlin activity;

    public PlaybackCompletionListener(ActivityTemplateEditKotlin activityTemplateEditKotlin) {
        this.activity = activityTemplateEditKotlin;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.onPlaybackComplete();
    }
}
