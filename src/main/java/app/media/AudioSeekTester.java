/*
 * Times how long the platform MediaPlayer takes to play a short slice of a silent MP3 written to
 * the cache folder, and keeps the pass flag and test time in the activity's private preferences.
 * The outcome is copied to the activity's seekTestResult. If the activity already has a player,
 * that player is then torn down and a new one is built on the activity's audio file and started.
 * As a Kotlin suspend lambda, create makes a copy bound to the same activity, and invoke runs the
 * whole body at once on the calling thread.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.util.FileUtils;
import instagram.story.maker.snapstory.util.LoopCompletionListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Random;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioSeekTester extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose preferences, cache folder, media player and audio file the body reads and
     * writes.
     */
    public final ActivityTemplateEditKotlin activity;

    public AudioSeekTester(ActivityTemplateEditKotlin activityTemplateEditKotlin, Continuation continuation) {
        super(2, continuation);
        this.activity = activityTemplateEditKotlin;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AudioSeekTester(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body synchronously on a fresh instance and returns Unit, since the body never
        // suspends.
        AudioSeekTester audioSeekTester = (AudioSeekTester) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        audioSeekTester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
            SharedPreferences preferences = activityTemplateEditKotlin.getPreferences(Context.MODE_PRIVATE);
            // The stored flag seeds the outcome; when the test is not due it is used as is.
            boolean passed = preferences.getBoolean("seek_test_result", false);
            long lastTestDate = preferences.getLong("seek_test_date", 0);
            long timeInMillis = new Date().getTime();
            // the seek test is repeated at most once a week
            testDone:
            if (timeInMillis - lastTestDate >= 604800000L) {
                // The random suffix gives each run its own file name; every path through the test
                // deletes the file.
                String path = activityTemplateEditKotlin.getCacheDir() + "/silence" + new Random().nextLong() + ".mp3";
                File file = new File(path);
                testFailed:
                {
                    try {
                        file.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // Writes 80 copies of the first 104 bytes of FileUtils.silenceData, 8320
                        // bytes in all.
                        for (int i = 0; i < 80; i++) {
                            fileOutputStream.write(FileUtils.silenceData, 0, 104);
                        }
                        fileOutputStream.close();
                    } catch (Exception e) {
                        // A failed write goes to the failure path without touching preferences, so
                        // the test is due again on the next run.
                        file.delete();
                        break testFailed;
                    }
                    try {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // Plays only bytes 7280 to 8320, the last 1040 bytes, which are copies 71
                        // to 80 of the 104-byte block.
                        mediaPlayer.setDataSource(new FileInputStream(path).getFD(), 7280, 1040);
                        mediaPlayer.prepare();
                        // Both timestamps are static, so they are cleared before start to keep
                        // values from an earlier run from ending the polls below.
                        FileUtils.seekStartTime = 0;
                        FileUtils.seekEndTime = 0;
                        mediaPlayer.setOnCompletionListener(new LoopCompletionListener());
                        mediaPlayer.start();
                        // Polls every 10 ms for up to 200 rounds, about 2 s, and takes the first
                        // moment the play position is past 0 as the start time.
                        for (int i = 0; i < 200 && FileUtils.seekStartTime == 0; i++) {
                            if (mediaPlayer.getCurrentPosition() > 0) {
                                FileUtils.seekStartTime = System.currentTimeMillis();
                            }
                            Thread.sleep(10);
                        }
                        // Playback never moved: the test date is saved with the flag as it was
                        // read, and the activity is then given false.
                        if (FileUtils.seekStartTime == 0) {
                            mediaPlayer.release();
                            file.delete();
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putLong("seek_test_date", timeInMillis);
                            edit.putBoolean("seek_test_result", passed);
                            edit.apply();
                            break testFailed;
                        }
                        // Waits up to 300 rounds of 10 ms, about 3 s, for seekEndTime to become
                        // nonzero.
                        for (int i = 0; i < 300 && FileUtils.seekEndTime == 0; i++) {
                            Thread.sleep(10);
                        }
                        mediaPlayer.release();
                        long seekEndTime = FileUtils.seekEndTime;
                        long seekStartTime = FileUtils.seekStartTime;
                        // Passes only if the end is later than the start and less than 2000 ms
                        // after it: start 1000 with end 2500 passes, end 3200 does not. A miss
                        // leaves the flag as read from preferences.
                        if (seekEndTime > seekStartTime && seekEndTime < seekStartTime + 2000) {
                            passed = true;
                        }
                    } catch (Exception e) {
                        // An exception during playback is handled like a start timeout: date saved
                        // with the earlier flag, then false for the activity.
                        e.printStackTrace();
                        file.delete();
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong("seek_test_date", timeInMillis);
                        edit.putBoolean("seek_test_result", passed);
                        edit.apply();
                        break testFailed;
                    }
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putLong("seek_test_date", timeInMillis);
                    edit.putBoolean("seek_test_result", passed);
                    edit.apply();
                    file.delete();
                    break testDone;
                }
                passed = false;
            }
            activityTemplateEditKotlin.seekTestResult = passed;
            try {
                MediaPlayer player = activityTemplateEditKotlin.mediaPlayer;
                // A new player is built only when one already exists.
                if (player != null) {
                    if (player != null) {
                        player.stop();
                    }
                    player = activityTemplateEditKotlin.mediaPlayer;
                    if (player != null) {
                        player.reset();
                    }
                    player = activityTemplateEditKotlin.mediaPlayer;
                    if (player != null) {
                        player.release();
                    }
                    player = new MediaPlayer();
                    try {
                        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
                        File audioFile = activityTemplateEditKotlin.audioFile;
                        activityTemplateEditKotlin.audioPath = audioFile != null ? audioFile.getAbsolutePath() : null;
                        audioFile = activityTemplateEditKotlin.audioFile;
                        player.setDataSource(audioFile != null ? audioFile.getAbsolutePath() : null);
                        // Stored on the activity before prepare, so the field holds the new player
                        // even when prepare throws.
                        activityTemplateEditKotlin.mediaPlayer = player;
                        try {
                            // A prepare failure is only logged, and start is still attempted.
                            player.prepare();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        player = activityTemplateEditKotlin.mediaPlayer;
                        if (player != null) {
                            player.start();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from stopping, resetting or releasing the old player
                // ends up here, and no new player is built.
                Log.d("erererew", "run: " + e.getMessage());
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (e.g. from MediaPlayer) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
