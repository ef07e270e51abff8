package app.media;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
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

/**
 * Coroutine body that measures, at most once a week, whether playback reaches completion on a
 * short seeked slice, then restarts the activity's audio player.
 */
public final class AudioSeekTester extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityTemplateEditKotlin activity;

    public AudioSeekTester(ActivityTemplateEditKotlin activityTemplateEditKotlin, Continuation continuation) {
        super(2, continuation);
        this.activity = activityTemplateEditKotlin;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioSeekTester(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per invocation so each run starts from the initial coroutine
        // state.
        AudioSeekTester audioSeekTester = (AudioSeekTester) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioSeekTester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
            SharedPreferences preferences = activityTemplateEditKotlin.getPreferences(0);
            // Previous result is reused unchanged whenever the weekly window has not elapsed.
            boolean z = preferences.getBoolean("seek_test_result", false);
            long j = preferences.getLong("seek_test_date", 0);
            long timeInMillis = new Date().getTime();
            // the seek test is repeated at most once a week
            testDone:
            if (timeInMillis - j >= 604800000L) {
                // A random suffix keeps concurrent or leftover test files from colliding; the file
                // is deleted on every path below.
                String str = activityTemplateEditKotlin.getCacheDir() + "/silence" + new Random().nextLong() + ".mp3";
                File file = new File(str);
                testFailed:
                {
                    try {
                        file.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // 80 writes of 104 bytes give an 8320-byte file, enough to cover the 7280
                        // offset plus the 1040-byte slice.
                        for (int i = 0; i < 80; i++) {
                            fileOutputStream.write(FileUtils.silenceData, 0, 104);
                        }
                        fileOutputStream.close();
                    } catch (Exception e) {
                        file.delete();
                        break testFailed;
                    }
                    try {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(3);
                        // Plays only bytes 7280 to 8319, i.e. the last ten 104-byte blocks, so
                        // success depends on seeking into the file.
                        mediaPlayer.setDataSource(new FileInputStream(str).getFD(), 7280, 1040);
                        mediaPlayer.prepare();
                        // Both timestamps are reset before start so values from an earlier run
                        // cannot satisfy the checks below.
                        FileUtils.seekStartTime = 0;
                        FileUtils.seekEndTime = 0;
                        mediaPlayer.setOnCompletionListener(new LoopCompletionListener());
                        mediaPlayer.start();
                        // Polls up to 200 times at 10 ms (about 2 s) for playback to advance.
                        for (int i2 = 0; i2 < 200 && FileUtils.seekStartTime == 0; i2++) {
                            if (mediaPlayer.getCurrentPosition() > 0) {
                                FileUtils.seekStartTime = System.currentTimeMillis();
                            }
                            Thread.sleep(10);
                        }
                        // Playback never started: the date is still stored so the test waits
                        // another week, and the stored result is kept.
                        if (FileUtils.seekStartTime == 0) {
                            mediaPlayer.release();
                            file.delete();
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putLong("seek_test_date", timeInMillis);
                            edit.putBoolean("seek_test_result", z);
                            edit.apply();
                            break testFailed;
                        }
                        // Waits up to about 3 s for the completion listener to set the end time.
                        for (int i3 = 0; i3 < 300 && FileUtils.seekEndTime == 0; i3++) {
                            Thread.sleep(10);
                        }
                        mediaPlayer.release();
                        long seekEndTime = FileUtils.seekEndTime;
                        long seekStartTime = FileUtils.seekStartTime;
                        // Success only if completion came after start and within 2000 ms of it.
                        if (seekEndTime > seekStartTime && seekEndTime < seekStartTime + 2000) {
                            z = true;
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        file.delete();
                        SharedPreferences.Editor edit3 = preferences.edit();
                        edit3.putLong("seek_test_date", timeInMillis);
                        edit3.putBoolean("seek_test_result", z);
                        edit3.apply();
                        break testFailed;
                    }
                    SharedPreferences.Editor edit2 = preferences.edit();
                    edit2.putLong("seek_test_date", timeInMillis);
                    edit2.putBoolean("seek_test_result", z);
                    edit2.apply();
                    file.delete();
                    break testDone;
                }
                // Any failure path reports false to the activity even though preferences may keep
                // an earlier true.
                z = false;
            }
            // Reached both when the test ran and when it was skipped within the week.
            activityTemplateEditKotlin.seekTestResult = z;
            try {
                MediaPlayer mediaPlayer22 = activityTemplateEditKotlin.mediaPlayer;
                // The player is rebuilt only if one already existed; with no player nothing is
                // restarted.
                if (mediaPlayer22 != null) {
                    if (mediaPlayer22 != null) {
                        mediaPlayer22.stop();
                    }
                    mediaPlayer22 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer22 != null) {
                        mediaPlayer22.reset();
                    }
                    mediaPlayer22 = activityTemplateEditKotlin.mediaPlayer;
                    if (mediaPlayer22 != null) {
                        mediaPlayer22.release();
                    }
                    mediaPlayer22 = new MediaPlayer();
                    try {
                        mediaPlayer22.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
                        File file3 = activityTemplateEditKotlin.audioFile;
                        activityTemplateEditKotlin.audioPath = file3 != null ? file3.getAbsolutePath() : null;
                        file3 = activityTemplateEditKotlin.audioFile;
                        mediaPlayer22.setDataSource(file3 != null ? file3.getAbsolutePath() : null);
                        // Stored before prepare so the activity holds the new player even if
                        // prepare fails; start is then still attempted.
                        activityTemplateEditKotlin.mediaPlayer = mediaPlayer22;
                        try {
                            mediaPlayer22.prepare();
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                        mediaPlayer22 = activityTemplateEditKotlin.mediaPlayer;
                        if (mediaPlayer22 != null) {
                            mediaPlayer22.start();
                        }
                    } catch (IllegalStateException e7) {
                        e7.printStackTrace();
                    }
                }
            } catch (IllegalStateException e6) {
                Log.d("erererew", "run: " + e6.getMessage());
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
