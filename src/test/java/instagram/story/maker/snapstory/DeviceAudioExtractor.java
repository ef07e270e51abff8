package instagram.story.maker.snapstory;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * The device's audio decoder, a plain stand-in of the device's part for the start command
 * (registered as a shadow in AppStart's config): Robolectric's MediaExtractor reads nothing from a
 * file, so when the app opens an audio file, Debian's ffmpeg decodes it to 16-bit PCM at the
 * file's own rate and channels, and that PCM is the extractor's one track ("audio/raw"), which the
 * pass-through decoder that AppStart registers hands back unchanged.
 */
@Implements(MediaExtractor.class)
public class DeviceAudioExtractor extends ShadowMediaExtractor {
    static final String PCM = "audio/raw";

    @Implementation
    @Override
    protected void setDataSource(String path) {
        File file = new File(path);
        if (file.isFile()) {
            try {
                Map<String, String> stream = DeviceMediaStore.probe("stream=sample_rate,channels", file);
                // A file with no audio stream, or probe output without these keys, gives 0, so no
                // track is added and the extractor keeps Robolectric's behaviour for that path.
                int rate = Integer.parseInt(stream.getOrDefault("sample_rate", "0"));
                int channels = Integer.parseInt(stream.getOrDefault("channels", "0"));
                if (rate > 0) {
                    // With no rate or channel options, ffmpeg keeps the source's own rate and
                    // channels, which matches the format built from the probe. "-" writes
                    // headerless little-endian 16-bit samples to stdout.
                    Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-f", "s16le", "-acodec", "pcm_s16le", "-")
                            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                    // The output is read to its end before waitFor. Waiting first could block for
                    // good once the pipe buffer fills.
                    byte[] pcm = ffmpeg.getInputStream().readAllBytes();
                    ffmpeg.waitFor();
                    // The file as it is now: a track decoded from it before is dropped.
                    reset();
                    addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat(PCM, rate, channels), pcm);
                }
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // This always runs, for non-files too, so the shadow records the data source whether or
        // not a track was added.
        super.setDataSource(path);
    }
}
