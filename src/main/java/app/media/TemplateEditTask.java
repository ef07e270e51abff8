package app.media;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import app.callback.TaskCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.waveview.WaveformView;

import java.io.File;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * One Runnable whose behaviour depends on mode: 0 polls for fade-out, 1 trims and fades music, 3
 * initialises the waveform, 2 and others set a cancelled result.
 */
public final class TemplateEditTask implements Runnable {
    public final int mode;
    public final ActivityTemplateEditKotlin activity;

    public TemplateEditTask(int mode, ActivityTemplateEditKotlin activityTemplateEditKotlin) {
        this.mode = mode;
        this.activity = activityTemplateEditKotlin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Long l = null;
        Number number = null;
        ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
        switch (this.mode) {
            case 0:
                // Once playback reaches the fade-out time the volume fade starts; otherwise the position is recorded
                try {
                    // Both values are strings parsed on every tick; a non-numeric or null value
                    // throws and is swallowed below, which also skips rescheduling.
                    if (Integer.parseInt(activityTemplateEditKotlin.fadeOutTime) <= Integer.parseInt(activityTemplateEditKotlin.playbackPosition)) {
                        String str = activityTemplateEditKotlin.fadeDuration;
                        Objects.requireNonNull(str);
                        int parseInt = Integer.parseInt(str) * 1000;
                        activityTemplateEditKotlin.volume = 1.0f;
                        // Volume steps down every 250 ms from 1.0. For a 2 s fade: 2000 / 250 = 8
                        // steps, so each step is 0.125. A fade below 250 ms divides by zero and
                        // lands in the catch.
                        float f = 1.0f / (parseInt / 250);
                        Timer timer2 = new Timer(true);
                        timer2.schedule(new VolumeFadeTask(activityTemplateEditKotlin, f, timer2, 1), 250L, 250L);
                        return;
                    } else {
                        TimeUnit.MILLISECONDS.toSeconds(ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.pixelToMillis(activityTemplateEditKotlin.startPos));
                        MediaPlayer mediaPlayer = activityTemplateEditKotlin.mediaPlayer;
                        // With no player the position becomes the string "null", which fails to
                        // parse on the next tick.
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
                // Selection pixels are converted to seconds and then frames, because the trim task
                // writes by frame index.
                double b = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.pixelToSeconds(activityTemplateEditKotlin.startPos);
                double b2 = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.pixelToSeconds(activityTemplateEditKotlin.endPos);
                int c = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.secondsToPixel(b);
                int c2 = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.secondsToPixel(b2);
                String str2 = activityTemplateEditKotlin.getMusicPath(activityTemplateEditKotlin.musicName);
                File file = new File(str2);
                // The trim overwrites the music file in place before the fade below reads it.
                new AudioTrimTask(activityTemplateEditKotlin, file, c, c2).run();
                // Any earlier faded output is deleted first so the new command writes a fresh
                // file.
                String y = activityTemplateEditKotlin.getMusicPath(activityTemplateEditKotlin.musicName + "_fade");
                if (new File(y).exists()) {
                    new File(y).delete();
                }
                String str3 = activityTemplateEditKotlin.fadeDuration;
                Integer integer;
                if (str3 != null) {
                    integer = Integer.parseInt(str3);
                } else {
                    integer = null;
                }
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                String str4 = activityTemplateEditKotlin.templateDuration;
                if (str4 != null) {
                    l = Long.parseLong(str4);
                    number = l;
                }
                // The template duration and fade duration are required; a null value throws here
                // instead of building a broken command.
                Objects.requireNonNull(number);
                String[] strArr = new String[5];
                strArr[0] = "-i";
                strArr[1] = str2;
                strArr[2] = "-af";
                long toSeconds = timeUnit2.toSeconds(l);
                Objects.requireNonNull(integer);
                // Duration is in milliseconds and truncated to whole seconds. For 15000 ms with a
                // 2 s fade, the fade-out starts at 15 - 2 = 13 s.
                long fadeOutStart = toSeconds - integer.intValue();
                Log.d("Testttttt", "setMusic    " + integer + "    " + fadeOutStart);
                strArr[3] = "afade=t=in:ss=0:d=" + integer + ",afade=t=out:st=" + fadeOutStart + ":d=" + integer;
                strArr[4] = y;
                TaskCallback taskCallback = new TaskCallback(27);
                FFmpeg.executeAsync(strArr, taskCallback);
                return;
            case 2:
                new Exception();
                activityTemplateEditKotlin.getResources().getText(2131951652);
                activityTemplateEditKotlin.setResult(0, new Intent());
                return;
            case 3:
                ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
                ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.setSoundFile(activityTemplateEditKotlin.soundFile);
                WaveformView waveformView = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform;
                float f2 = activityTemplateEditKotlin.density;
                waveformView.pixelHeights = null;
                waveformView.textScale = f2;
                waveformView.textPaint.setTextSize((int) (f2 * 12.0f));
                waveformView.invalidate();
                WaveformView waveformView2 = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform;
                // The maximum position is the waveform width at the current zoom level, so it must
                // be read after the sound file and density are set.
                activityTemplateEditKotlin.maxPos = waveformView2.frameCounts[waveformView2.zoomIndex];
                activityTemplateEditKotlin.spriteMode = false;
                activityTemplateEditKotlin.clicked = 0;
                activityTemplateEditKotlin.fps = 0;
                activityTemplateEditKotlin.flingVelocity = 0;
                activityTemplateEditKotlin.startPos = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.zoomedSecondsToPixel(0.0d);
                WaveformView waveformView3 = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform;
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                String str5 = activityTemplateEditKotlin.templateDuration;
                Objects.requireNonNull(str5);
                // The end pixel comes from the template length in whole seconds; selectionLength
                // is taken before the clamp, so it can exceed maxPos - startPos.
                int endPixels = waveformView3.zoomedSecondsToPixel(timeUnit3.toSeconds(Long.parseLong(str5)));
                activityTemplateEditKotlin.endPos = endPixels;
                int i7 = activityTemplateEditKotlin.startPos;
                activityTemplateEditKotlin.selectionLength = endPixels - i7;
                int i9 = activityTemplateEditKotlin.maxPos;
                if (endPixels > i9) {
                    activityTemplateEditKotlin.endPos = i9;
                }
                activityTemplateEditKotlin.playFrom(i7);
                activityTemplateEditKotlin.updateDisplay();
                ActivityTemplateEditKotlin.binding.audioTrimContainer.contentLayout.setVisibility(0);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.animationView.setVisibility(8);
                ActivityTemplateEditKotlin.binding.audioTrimContainer.titleText.setVisibility(8);
                return;
            default:
                activityTemplateEditKotlin.getResources().getText(2131951652);
                activityTemplateEditKotlin.setResult(0, new Intent());
                return;
        }
    }

    public TemplateEditTask(ActivityTemplateEditKotlin activityTemplateEditKotlin, Exception e) {
        this.mode = 4;
        this.activity = activityTemplateEditKotlin;
    }
}
