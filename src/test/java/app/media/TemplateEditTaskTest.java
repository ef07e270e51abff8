/*
 * Drives TemplateEditTask on an editor activity that is only built, never created, filling in by
 * hand the fields the task reads. The first test trims a PCM track to the selection between two
 * waveform positions and waits for the asynchronous ffmpeg fade. The second checks that the
 * polling task does not queue itself again once the fade-out is due. Both register fake tracks and
 * codecs in Robolectric's static shadows, which tearDown clears.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.audio.MediaLoader;
import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.waveview.WaveformView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * Applying the music: the selection between the markers is cut out of the music file, and the
 * ffmpeg fade then reads the trimmed file and writes the faded one.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateEditTaskTest {

    /**
     * The extractor tracks and codecs live in static shadow state and would otherwise carry over
     * into the next test.
     */
    @After
    public void tearDown() {
        ShadowMediaCodec.clearCodecs();
        ShadowMediaExtractor.reset();
    }

    @Test
    public void applyTrimsTheSelectionThenFadesIt() throws Exception {
        ActivityTemplateEditKotlin editor = Robolectric.buildActivity(ActivityTemplateEditKotlin.class).get();
        // buildActivity(...).get() runs no lifecycle, so no layout has been inflated. The test
        // inflates one itself and stores it in the static binding that the waveform is read from.
        ActivityTemplateEditKotlin.binding = DataBindingUtil.inflate(LayoutInflater.from(editor), R.layout.activity_template_edit, null, false);
        // Twenty seconds of 8 kHz mono PCM; Robolectric's codec passes it through undecoded.
        File music = new File(editor.getMusicPath("song"));
        // Creates an empty file at that path. The samples come from the extractor track registered
        // under the same path.
        music.createNewFile();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(music.getPath()),
                MediaFormat.createAudioFormat("audio/mpeg", 8000, 1), new byte[20 * 8000 * 2]);
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        editor.soundFile = MediaLoader.load(music.getPath(), null);
        WaveformView waveform = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform;
        waveform.setSoundFile(editor.soundFile);
        editor.musicName = "song";
        editor.templateDuration = "10000";
        editor.fadeDuration = "2";
        // The selection runs from 5 s to 15 s, which is 10 s of the 20 s track, so about 10 s of
        // samples should remain.
        editor.startPos = waveform.zoomedSecondsToPixel(5.0);
        editor.endPos = waveform.zoomedSecondsToPixel(15.0);

        // run is called directly, so the trim has rewritten the file when it returns. The fade
        // finishes later, which is why the loop below waits for it.
        new TemplateEditTask(1, editor).run();

        // About ten seconds of samples are left, cut on 1024-sample frames.
        assertEquals(10.0, (music.length() - 44) / 2 / 8000.0, 0.3);
        // The fade's result callback logs how ffmpeg ended.
        for (int i = 0; i < 3000 && ShadowLog.getLogsForTag("mobile-ffmpeg").isEmpty(); i++) {
            // This waits up to 3000 × 10 ms, or 30 s, idling the main looper each round so the
            // fade's callback can run there.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Command execution completed successfully.", ShadowLog.getLogsForTag("mobile-ffmpeg").get(0).msg);
        // The faded result is written beside the trimmed file, under the name with "_fade" added.
        assertTrue(new File(editor.getMusicPath("song_fade")).length() > 0);
    }

    @Test
    public void theFadeOutStartsOnceAndThePollingEnds() {
        ActivityTemplateEditKotlin editor = Robolectric.buildActivity(ActivityTemplateEditKotlin.class).get();
        editor.fadeOutTime = "1";
        editor.playbackPosition = "2";
        // The playback position of 2 is already past the fade-out time of 1.
        editor.fadeDuration = "1";
        TemplateEditTask poll = new TemplateEditTask(0, editor);
        editor.fadeRunnable = poll;
        poll.run();
        // After one run, the editor's handler holds no queued repost of this task, so the polling
        // has stopped.
        assertFalse(editor.handler.hasCallbacks(poll));
    }
}
