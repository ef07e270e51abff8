package instagram.story.maker.snapstory;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * The device's MP4 muxer, a plain stand-in of the device's part for the start command (registered
 * as a shadow in AppStart's config; Robolectric's writes the raw samples): it takes the one video
 * track that DeviceVideoEncoder gives, whose samples are RGBA frames, and pipes them as they come
 * to Debian's ffmpeg, which encodes them with libx264 at the track's size and frame rate into an
 * MP4 at the muxer's path.
 */
@Implements(MediaMuxer.class)
public class DeviceMuxer {
    private String path;
    private MediaFormat format;
    private Process ffmpeg;
    private OutputStream frames;

    @Implementation
    protected void __constructor__(String path, int outputFormat) {
        // outputFormat is not used; ffmpeg picks the container from the path's extension.
        this.path = path;
    }

    @Implementation
    protected int addTrack(MediaFormat format) {
        // One track only: the index is always 0, and a second call replaces the format.
        this.format = format;
        return 0;
    }

    @Implementation
    protected void start() throws IOException {
        // addTrack must come before start, and its format must hold width and height. The default
        // of 30 frames per second matches DeviceVideoEncoder's.
        String size = format.getInteger(MediaFormat.KEY_WIDTH) + "x" + format.getInteger(MediaFormat.KEY_HEIGHT);
        String rate = String.valueOf(format.containsKey(MediaFormat.KEY_FRAME_RATE) ? format.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
        // "-y" overwrites an existing file. The rgba input order matches the bytes
        // DeviceVideoEncoder emits, and yuv420p is the 4:2:0 layout players commonly require.
        ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "rawvideo", "-pix_fmt", "rgba", "-s", size,
                "-framerate", rate, "-i", "-", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-movflags", "+faststart", path)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
        frames = ffmpeg.getOutputStream();
    }

    @Implementation
    protected void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info) throws IOException {
        // Each sample must be exactly width*height*4 bytes. Presentation times are ignored; frames
        // are timed by the fixed rate.
        byte[] frame = new byte[info.size];
        data.position(info.offset);
        data.get(frame);
        frames.write(frame);
    }

    @Implementation
    protected void stop() throws IOException, InterruptedException {
        // Closing stdin is ffmpeg's end of input; without it waitFor would never return.
        frames.close();
        if (ffmpeg.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not write " + path);
        }
    }

    @Implementation
    protected void release() {
    }
}
