/*
 * Runs one of several template-editor jobs, picked by mode, on the thread that calls run(). Mode 0
 * polls playback once per second and starts a volume fade-out once the fade-out time is reached.
 * Mode 1 trims the chosen music to the selection, then starts an FFmpeg fade-in/fade-out job that
 * runs asynchronously. Mode 3 loads the sound into the waveform view, sets the selection to the
 * template's length and starts playback. Mode 2, mode 4 and any other value mark the activity's
 * result as cancelled. All state lives in the activity's fields and the static binding.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.callback.TaskCallback;
import instagram.story.maker.snapstory.R;
import com.arthenica.mobileffmpeg.FFmpeg;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.waveview.WaveformView;

import java.io.File;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public final class TemplateEditTask implements Runnable {
    /**
     * Picks the job in run(): 0 to 3 have their own cases, and the (activity, Exception)
     * constructor sets it to 4, which takes the default.
     */
    public final int mode;
    public final ActivityTemplateEditKotlin activity;

    public TemplateEditTask(int mode, ActivityTemplateEditKotlin activityTemplateEditKotlin) {
        this.mode = mode;
        this.activity = activityTemplateEditKotlin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Long templateMillis = null;
        Number number = null;
        ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
        switch (this.mode) {
            case 0:
                // Once playback reaches the fade-out time the volume fade starts; otherwise the position is recorded
                try {
                    // playbackPosition holds MediaPlayer.getCurrentPosition() in milliseconds, so
                    // fadeOutTime is compared on that scale. A non-numeric value in either field
                    // throws NumberFormatException; the catch swallows it and no repost happens.
                    if (Integer.parseInt(activityTemplateEditKotlin.fadeOutTime) <= Integer.parseInt(activityTemplateEditKotlin.playbackPosition)) {
                        String fadeDuration = activityTemplateEditKotlin.fadeDuration;
                        Objects.requireNonNull(fadeDuration);
                        int fadeMillis = Integer.parseInt(fadeDuration) * 1000;
                        activityTemplateEditKotlin.volume = 1.0f;
                        // The fade moves one step per 250 ms tick: fadeDuration "2" gives 2000 ms,
                        // 8 ticks and a step of 0.125. A value of "0" gives 0 ticks and a float
                        // step of Infinity rather than an exception.
                        float step = 1.0f / (fadeMillis / 250);
                        // The Timer is a daemon and is passed to VolumeFadeTask, which first runs
                        // after 250 ms and then every 250 ms.
                        Timer timer = new Timer(true);
                        timer.schedule(new VolumeFadeTask(activityTemplateEditKotlin, step, timer, 1), 250L, 250L);
                        return;
                    } else {
                        TimeUnit.MILLISECONDS.toSeconds(ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.pixelToMillis(activityTemplateEditKotlin.startPos));
                        MediaPlayer mediaPlayer = activityTemplateEditKotlin.mediaPlayer;
                        // With no player, the value becomes the string "null", whose parse fails
                        // on the next poll and so ends the polling.
                        activityTemplateEditKotlin.playbackPosition = "" + String.valueOf(mediaPlayer != null
                                ? Integer.valueOf(mediaPlayer.getCurrentPosition()) : number);
                    }
                    // Reschedules itself once per second, so polling continues until a parse
                    // fails or the fade has started.
                    activityTemplateEditKotlin.handler.postDelayed(activityTemplateEditKotlin.fadeRunnable, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                double startSeconds = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.pixelToSeconds(activityTemplateEditKotlin.startPos);
                double endSeconds = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.pixelToSeconds(activityTemplateEditKotlin.endPos);
                // The selection is turned from pixels into seconds and back through
                // secondsToPixel, and the results go to AudioTrimTask as frame positions.
                int startFrame = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.secondsToPixel(startSeconds);
                int endFrame = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.secondsToPixel(endSeconds);
                String musicPath = activityTemplateEditKotlin.getMusicPath(activityTemplateEditKotlin.musicName);
                File file = new File(musicPath);
                // The trim overwrites the music file in place before the fade below reads it.
                new AudioTrimTask(activityTemplateEditKotlin, file, startFrame, endFrame).run();
                String fadedPath = activityTemplateEditKotlin.getMusicPath(activityTemplateEditKotlin.musicName + "_fade");
                // Any earlier faded output is removed, so FFmpeg writes a fresh file at the same
                // path.
                if (new File(fadedPath).exists()) {
                    new File(fadedPath).delete();
                }
                String fadeText = activityTemplateEditKotlin.fadeDuration;
                Integer fadeSeconds;
                if (fadeText != null) {
                    fadeSeconds = Integer.parseInt(fadeText);
                } else {
                    fadeSeconds = null;
                }
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                String durationText = activityTemplateEditKotlin.templateDuration;
                if (durationText != null) {
                    templateMillis = Long.parseLong(durationText);
                    number = templateMillis;
                }
                // Both templateDuration and fadeDuration must be set. If either is null, a
                // NullPointerException is thrown here or below before FFmpeg runs, after the trim
                // has already rewritten the music file.
                Objects.requireNonNull(number);
                String[] command = new String[5];
                command[0] = "-i";
                command[1] = musicPath;
                command[2] = "-af";
                long toSeconds = timeUnit2.toSeconds(templateMillis);
                Objects.requireNonNull(fadeSeconds);
                // The fade-out starts at the template length in whole seconds minus the fade.
                // templateDuration "15000" and fadeDuration "2" give 15 − 2 = 13, so the filter is
                // afade=t=in:ss=0:d=2,afade=t=out:st=13:d=2.
                long fadeOutStart = toSeconds - fadeSeconds.intValue();
                Log.d("Testttttt", "setMusic    " + fadeSeconds + "    " + fadeOutStart);
                command[3] = "afade=t=in:ss=0:d=" + fadeSeconds + ",afade=t=out:st=" + fadeOutStart + ":d=" + fadeSeconds;
                command[4] = fadedPath;
                // FFmpeg writes the faded file in the background, and TaskCallback(27) receives
                // the result when it finishes; run() returns at once.
                FFmpeg.executeAsync(command, new TaskCallback(27));
                return;
            case 2:
                new Exception();
                activityTemplateEditKotlin.getResources().getText(R.string.read_error);
                // The result is cancelled with an empty Intent that has no extras.
                activityTemplateEditKotlin.setResult(Activity.RESULT_CANCELED, new Intent());
                return;
            case 3:
                ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
                ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.setSoundFile(activityTemplateEditKotlin.soundFile);
                WaveformView waveformView = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform;
                float density = activityTemplateEditKotlin.density;
                waveformView.pixelHeights = null;
                waveformView.textScale = density;
                // Label text size is 12 scaled by screen density, so density 2.0 gives 24.
                waveformView.textPaint.setTextSize((int) (density * 12.0f));
                waveformView.invalidate();
                WaveformView waveformView2 = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform;
                // maxPos is the waveform's frame count at the current zoom level, which caps
                // endPos below.
                activityTemplateEditKotlin.maxPos = waveformView2.frameCounts[waveformView2.zoomIndex];
                activityTemplateEditKotlin.spriteMode = false;
                activityTemplateEditKotlin.clicked = 0;
                activityTemplateEditKotlin.fps = 0;
                activityTemplateEditKotlin.flingVelocity = 0;
                activityTemplateEditKotlin.startPos = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.zoomedSecondsToPixel(0.0d);
                WaveformView waveformView3 = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform;
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                String templateDuration = activityTemplateEditKotlin.templateDuration;
                Objects.requireNonNull(templateDuration);
                // toSeconds truncates, so a templateDuration of 15500 ms selects 15 s of audio.
                int endPixels = waveformView3.zoomedSecondsToPixel(timeUnit3.toSeconds(Long.parseLong(templateDuration)));
                activityTemplateEditKotlin.endPos = endPixels;
                int startPos = activityTemplateEditKotlin.startPos;
                // selectionLength is taken before the clamp below, so it keeps the unclamped
                // length when the track is shorter than the template.
                activityTemplateEditKotlin.selectionLength = endPixels - startPos;
                int maxPos = activityTemplateEditKotlin.maxPos;
                if (endPixels > maxPos) {
                    activityTemplateEditKotlin.endPos = maxPos;
                }
                // Playback starts from the selection start, then the display is updated and the
                // content area replaces the loading animation and the title.
                activityTemplateEditKotlin.playFrom(startPos);
                activityTemplateEditKotlin.updateDisplay();
                ActivityTemplateEditKotlin.binding.audioTrimContainer.contentLayout.setVisibility(View.VISIBLE);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.animationView.setVisibility(View.GONE);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.titleText.setVisibility(View.GONE);
                return;
            default:
                activityTemplateEditKotlin.getResources().getText(R.string.read_error);
                activityTemplateEditKotlin.setResult(Activity.RESULT_CANCELED, new Intent());
                return;
        }
    }

    public TemplateEditTask(ActivityTemplateEditKotlin activityTemplateEditKotlin, Exception e) {
        this.mode = 4;
        this.activity = activityTemplateEditKotlin;
    }
}
