/*
 * Handles clicks on the template editor's controls and music panel, and the mode set at
 * construction picks the action. Mode 0 closes the music panel and, one second later, runs
 * TemplateEditTask mode 1 to trim and fade the chosen music. Mode 1 drops the current player and
 * toggles the panel for a new choice. Modes 2 and 3 both export. Any other mode opens
 * TemplatePreview. Every mode except the default counts the click in FileUtils.clickCount.
 */
package app.media;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.activity.TemplatePreview;
import instagram.story.maker.snapstory.util.FileUtils;

public final class TemplateClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 to 3 have their own cases, and any other value opens the
     * preview.
     */
    public final int mode;
    public final ActivityTemplateEditKotlin activity;

    public TemplateClickListener(int mode, ActivityTemplateEditKotlin activityTemplateEditKotlin) {
        this.mode = mode;
        this.activity = activityTemplateEditKotlin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
        switch (this.mode) {
            case 0:
                FileUtils.clickCount++;
                ActivityTemplateEditKotlin.binding.saveButton.setClickable(true);
                ActivityTemplateEditKotlin.binding.muteButton.setClickable(true);
                activityTemplateEditKotlin.isMusicPanelOpen = false;
                ActivityTemplateEditKotlin.binding.audioTrimContainer.rootLayout.setVisibility(View.GONE);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.rootLayout.setAnimation(ActivityTemplateEditKotlin.slideAnimation);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.enableSwitch.setChecked(false);
                // TemplateEditTask mode 1 runs on the main looper after 1000 ms, so its
                // synchronous trim also runs on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new TemplateEditTask(1, activityTemplateEditKotlin), 1000L);
                return;
            case 1:
                FileUtils.clickCount++;
                ActivityTemplateEditKotlin.binding.saveButton.setClickable(true);
                ActivityTemplateEditKotlin.binding.muteButton.setClickable(true);
                MediaPlayer mediaPlayer = activityTemplateEditKotlin.mediaPlayer;
                // selectedMusic is cleared only when a player existed; with no player, the
                // previous selection is kept.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    MediaPlayer mediaPlayer1 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer1 != null) {
                        mediaPlayer1.release();
                    }
                    activityTemplateEditKotlin.mediaPlayer = null;
                    activityTemplateEditKotlin.selectedMusic = null;
                }
                activityTemplateEditKotlin.prepareMusicPanel();
                ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
                ActivityTemplateEditKotlin.binding.audioTrimContainer.enableSwitch.setChecked(false);
                // Toggles the panel between visible and gone.
                ActivityTemplateEditKotlin.binding.audioTrimContainer.rootLayout.setVisibility(ActivityTemplateEditKotlin.binding.audioTrimContainer.rootLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.rootLayout.setAnimation(ActivityTemplateEditKotlin.slideAnimation);
                // Whatever the toggle gives, the content area is hidden and the secondary button
                // and title are shown. The panel stays in this empty state until TemplateEditTask
                // mode 3 shows the content and hides the title.
                ActivityTemplateEditKotlin.binding.audioTrimContainer.contentLayout.setVisibility(View.GONE);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.secondaryButton.setVisibility(View.VISIBLE);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.titleText.setVisibility(View.VISIBLE);
                return;
            case 2:
                FileUtils.clickCount++;
                // Modes 2 and 3 are identical: prepareExport() and then startExport().
                activityTemplateEditKotlin.prepareExport();
                activityTemplateEditKotlin.startExport();
                return;
            case 3:
                FileUtils.clickCount++;
                activityTemplateEditKotlin.prepareExport();
                activityTemplateEditKotlin.startExport();
                return;
            default:
                // The default mode does not count the click. It opens the preview only when both
                // jsonStringFiles and templateMusic are set; templateData is passed without a
                // check.
                if (activityTemplateEditKotlin.jsonStringFiles != null && activityTemplateEditKotlin.templateMusic != null) {
                    MediaPlayer mediaPlayer2 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        // The player is stopped here but not released or cleared, unlike in mode
                        // 1.
                        mediaPlayer2.stop();
                    }
                    activityTemplateEditKotlin.startActivity(new Intent(activityTemplateEditKotlin, TemplatePreview.class)
                            .putExtra("jsonStringFiles", activityTemplateEditKotlin.jsonStringFiles)
                            .putExtra("templateMusic", activityTemplateEditKotlin.templateMusic)
                            .putExtra("data", activityTemplateEditKotlin.templateData));
                }
                return;
        }
    }
}
