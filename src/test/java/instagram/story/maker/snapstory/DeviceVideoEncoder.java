package instagram.story.maker.snapstory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The device's video encoder, a plain stand-in of the device's part for the start command
 * (registered as a shadow in AppStart's config): Robolectric's MediaCodec gives no input surface,
 * and the canvas of its ImageReader surfaces draws nothing. A codec asked for an input surface
 * gives one whose lockCanvas hands out a fresh canvas at the configured size; it reports its output
 * format once, then turns each frame posted with unlockCanvasAndPost into one output sample (the
 * frame's RGBA pixels, not H.264: DeviceMuxer encodes them), and after signalEndOfInputStream
 * answers end of stream. Every other codec is Robolectric's.
 */
@Implements(MediaCodec.class)
public class DeviceVideoEncoder extends ShadowMediaCodec {
    private Surface input;
    private int width;
    private int height;
    private final Deque<byte[]> posted = new ArrayDeque<>();
    private ByteBuffer[] samples;
    private int nextSample;
    private boolean formatReported;
    private boolean endOfInput;

    @Implementation
    protected Surface createInputSurface() {
        // The codec must be configured before this call, since the size comes from its input
        // format.
        MediaFormat format = getInputFormat();
        width = format.getInteger(MediaFormat.KEY_WIDTH);
        height = format.getInteger(MediaFormat.KEY_HEIGHT);
        input = new Surface() {
            private Bitmap frame;

            @Override
            public Canvas lockCanvas(Rect dirty) {
                // A fresh black bitmap each time, so nothing from the previous frame shows
                // through. The dirty rectangle is ignored.
                frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.BLACK);
                return new Canvas(frame);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                int[] argb = new int[width * height];
                frame.getPixels(argb, 0, width, 0, 0, width, height);
                ByteBuffer rgba = ByteBuffer.allocate(argb.length * 4);
                for (int pixel : argb) {
                    // ARGB is rotated left by 8 bits and written big-endian as R, G, B, A. For
                    // example, opaque red 0xFFFF0000 becomes 0xFF0000FF, giving the bytes FF 00 00
                    // FF.
                    rgba.putInt(pixel << 8 | pixel >>> 24);
                }
                // Frames may be posted on another thread than the one dequeuing them.
                synchronized (posted) {
                    posted.add(rgba.array());
                }
            }

            @Override
            public void release() {
            }
        };
        return input;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        // Frames already posted are still handed out before end of stream.
        endOfInput = true;
    }

    @Implementation
    @Override
    protected ByteBuffer[] getBuffers(boolean in) {
        // Only a codec that gave an input surface is changed; its input buffers stay
        // Robolectric's.
        if (input == null || in) {
            return super.getBuffers(in);
        }
        if (samples == null) {
            // Two output buffers, each one frame in size, used in turn.
            samples = new ByteBuffer[]{ByteBuffer.allocateDirect(width * height * 4), ByteBuffer.allocateDirect(width * height * 4)};
        }
        return samples;
    }

    @Implementation
    @Override
    protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        if (input == null) {
            return super.native_dequeueOutputBuffer(info, timeoutUs);
        }
        // The first dequeue always reports the format change, before any sample.
        if (!formatReported) {
            formatReported = true;
            return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
        }
        byte[] frame;
        synchronized (posted) {
            frame = posted.poll();
        }
        // An empty queue means try again until end of input, then one empty end-of-stream sample.
        if (frame == null && !endOfInput) {
            return MediaCodec.INFO_TRY_AGAIN_LATER;
        }
        // The indices go 0, 1, 0, ... The output buffers must have been fetched before the first
        // sample, or samples is null here.
        int index = nextSample++ % samples.length;
        ByteBuffer sample = samples[index];
        sample.clear();
        if (frame == null) {
            info.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        } else {
            sample.put(frame);
            // Every sample has presentation time 0; DeviceMuxer times frames by the rate.
            info.set(0, frame.length, 0, 0);
        }
        return index;
    }

    @Implementation
    @Override
    protected void releaseOutputBuffer(int index, boolean render) {
        // For the surface codec a release is a no-op; buffers are simply reused by index.
        if (input == null) {
            super.releaseOutputBuffer(index, render);
        }
    }

    @Implementation
    @Override
    protected MediaFormat getOutputFormat() {
        if (input == null) {
            return super.getOutputFormat();
        }
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        MediaFormat in = getInputFormat();
        // The frame rate is carried over from the input format, defaulting to 30 like DeviceMuxer.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, in.containsKey(MediaFormat.KEY_FRAME_RATE) ? in.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
        return format;
    }
}
