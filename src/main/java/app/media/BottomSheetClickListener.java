/*
 * Handles clicks on the editor's bottom-sheet dialog, and the mode given at construction picks the
 * action. Every mode counts the click in FileUtils.clickCount and closes the dialog. Each then
 * acts on the activity's MediaPlayer and on the Lottie animation in the static binding. Mode 0
 * pauses both and shows a rewarded ad. Modes 1 and 2 restart playback from the start. Mode 3
 * restarts playback and opens the premium screen. Any other mode releases the player and closes
 * the editor.
 */
package app.media;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.util.FileUtils;

import java.util.Objects;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final ActivityTemplateEditKotlin activity;
    /**
     * Picks the branch in onClick; 0 to 3 have their own cases and any other value takes the
     * default.
     */
    public final int mode;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, ActivityTemplateEditKotlin activityTemplateEditKotlin, int mode) {
        this.mode = mode;
        this.dialog = bottomSheetDialog;
        this.activity = activityTemplateEditKotlin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer num = null;
        int i = this.mode;
        ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
        BottomSheetDialog dialog = this.dialog;
        switch (i) {
            case 0:
                FileUtils.clickCount++;
                // The dialog is dismissed only if it is still showing, so a dialog that is already
                // closed is left alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MediaPlayer mediaPlayer = activityTemplateEditKotlin.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    MediaPlayer mediaPlayer1 = activityTemplateEditKotlin.mediaPlayer;
                    Objects.requireNonNull(mediaPlayer1 != null ? Integer.valueOf(mediaPlayer1.getCurrentPosition()) : num);
                    // The animation is paused only when a player exists; with no music loaded it
                    // keeps running while the ad shows.
                    ActivityTemplateEditKotlin.binding.videoContainer.animation.pauseAnimation();
                }
                RewardedAd rewardedAd = activityTemplateEditKotlin.rewardedAd;
                // Without a loaded ad the user only gets a toast, and playback stays paused.
                if (rewardedAd == null) {
                    Toast.makeText(activityTemplateEditKotlin, "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
                }
                if (rewardedAd != null) {
                    // The content callback is attached before show() so it is in place for this
                    // showing; both helper objects get mode 3 and this activity.
                    rewardedAd.setFullScreenContentCallback(new AdContentCallback(3, activityTemplateEditKotlin));
                    rewardedAd.show(activityTemplateEditKotlin, new TemplateEditCallbacks(3, activityTemplateEditKotlin));
                    return;
                }
                return;
            case 1:
                FileUtils.clickCount++;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MediaPlayer mediaPlayer2 = activityTemplateEditKotlin.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // Rewinding to 0 ms before start() makes playback resume from the beginning
                    // rather than from the paused spot; modes 1 and 2 do exactly the same.
                    mediaPlayer2.seekTo(0);
                    MediaPlayer mediaPlayer3 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.start();
                    }
                    ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
                    return;
                }
                return;
            case 2:
                FileUtils.clickCount++;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MediaPlayer mediaPlayer4 = activityTemplateEditKotlin.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.seekTo(0);
                    MediaPlayer mediaPlayer5 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer5 != null) {
                        mediaPlayer5.start();
                    }
                    ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
                    return;
                }
                return;
            case 3:
                FileUtils.clickCount++;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MediaPlayer mediaPlayer6 = activityTemplateEditKotlin.mediaPlayer;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.seekTo(0);
                    MediaPlayer mediaPlayer7 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer7 != null) {
                        mediaPlayer7.start();
                    }
                    ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
                }
                // Unlike modes 1 and 2, this mode opens the premium screen even when no player
                // exists.
                activityTemplateEditKotlin.startActivity(new Intent(activityTemplateEditKotlin, ActivityPremium.class));
                return;
            default:
                FileUtils.clickCount++;
                // The default case dismisses without the isShowing() check that the other cases
                // use.
                dialog.dismiss();
                MediaPlayer mediaPlayer8 = activityTemplateEditKotlin.mediaPlayer;
                if (mediaPlayer8 != null) {
                    // Before finish(), the player is stopped and released and the field is
                    // cleared, so no player stays attached to the finished activity.
                    mediaPlayer8.stop();
                    MediaPlayer mediaPlayer9 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer9 != null) {
                        mediaPlayer9.release();
                    }
                    activityTemplateEditKotlin.mediaPlayer = null;
                }
                activityTemplateEditKotlin.finish();
                return;
        }
    }
}
