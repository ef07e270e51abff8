package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The weekly seek test: a player that completes the seeked slice passes it, one that cannot play
 * it fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSeekTesterTest {

    private boolean runSeekTest(ShadowMediaPlayer.MediaInfo slice) throws Exception {
        // MediaInfo(100, 0) is a 100 ms slice with no preparation delay. A null MediaInfo leaves
        // the data source unplayable.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> slice);
        ActivityTemplateEditKotlin editor = Robolectric.buildActivity(ActivityTemplateEditKotlin.class).get();
        // No test this week yet.
        editor.getPreferences(Context.MODE_PRIVATE).edit().clear().commit();
        // The test runs on its own thread because invokeSuspend returns only when the test is
        // over. Meanwhile this thread keeps the main looper moving.
        Thread test = new Thread(() -> new AudioSeekTester(editor, null).invokeSuspend(Unit.INSTANCE));
        test.start();
        // The player's clock and completion run on the main looper.
        while (test.isAlive()) {
            // Each round advances the looper clock by 10 ms, and the short sleep lets the test
            // thread react.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
        // The date is written whether the slice passed or failed.
        assertTrue(editor.getPreferences(Context.MODE_PRIVATE).contains("seek_test_date"));
        return editor.seekTestResult;
    }

    @Test
    public void passesWhenTheSliceCompletesAndFailsWhenItCannotPlay() throws Exception {
        assertTrue(runSeekTest(new ShadowMediaPlayer.MediaInfo(100, 0)));
        assertFalse(runSeekTest(null));
    }
}
