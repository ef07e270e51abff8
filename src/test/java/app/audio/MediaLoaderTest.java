package app.audio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaFormat;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The music trim: a decoded track cut to a frame range is written as a WAV file of that length.
 * Robolectric's codec decodes nothing, so the track is 16-bit PCM passed through a codec that
 * copies its input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Registered codecs and tracks are static in these shadows, so they are cleared to keep
        // them from leaking into the next test.
        ShadowMediaCodec.clearCodecs();
        ShadowMediaExtractor.reset();
    }

    @Test
    public void trimWritesTheSelectedFrames() throws Exception {
        File music = folder.newFile("music.mp3");
        // Ten frames of 1024 mono samples; frame n is as loud as n * 1000.
        ByteBuffer pcm = ByteBuffer.allocate(10 * 1024 * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 10 * 1024; i++) {
            // The integer division i / 1024 gives the frame index, so every sample of frame 9 is
            // 9000.
            pcm.putShort((short) (i / 1024 * 1000));
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(music.getPath()),
                MediaFormat.createAudioFormat("audio/mpeg", 44100, 1), pcm.array());
        // Input and output buffers hold 4096 bytes, and the lambda copies each input buffer to the
        // output unchanged.
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(4096, 4096,
                (in, out) -> out.put(in)));

        MediaLoader soundFile = MediaLoader.load(music.getPath(), null);
        assertEquals(10, soundFile.getNumFrames());
        assertEquals(44100, soundFile.getSampleRate());
        // A frame's gain is expected to be the square root of its level: (int) sqrt(9000) = 94.
        assertEquals((int) Math.sqrt(9000), soundFile.getFrameGains()[9]);

        File trimmed = folder.newFile("trimmed.mp3");
        soundFile.writeFile(trimmed, 2, 5);
        // The third argument is a frame count. The file is a 44-byte WAV header plus 5 frames *
        // 1024 samples * 2 bytes = 10284 bytes.
        assertEquals(44 + 5 * 1024 * 2, trimmed.length());
    }
}
