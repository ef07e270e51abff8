/*
 * Renders every frame of a Lottie animation into an H.264 MP4 file, doing all the work inside the
 * constructor. prepareEncoder sets up a surface-input MediaCodec at 720x1280 and an MPEG-4 muxer.
 * The constructor then sets each animation frame and draws it onto the input surface through
 * drawFrame, while drainEncoder moves encoded output into the muxer. A last drain with end of
 * stream flushes the codec, and release tears down the encoder, surface and muxer in a finally
 * block. Each drawn frame also posts a progress update to the host activity's UI thread.
 */
package app.video;

import ui.ProgressUpdater;

import editor.EncoderHost;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.view.Surface;

import com.airbnb.lottie.LottieDrawable;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoEncoder implements Closeable {
    public MediaCodec.BufferInfo bufferInfo;
    public MediaCodec encoder;
    public final EncoderHost host;
    public Surface inputSurface;
    public MediaMuxer muxer;
    public boolean muxerStarted;
    public final float scale;
    /**
     * Stays -1 until the codec reports its output format and the track is added.
     */
    public int trackIndex;
    public int frameCount = 0;
    /**
     * Timestamp for the next written sample, advanced by 33333 µs per sample whatever the codec
     * reports.
     */
    public long frameTimeUs = 0;

    /**
     * Moves ready encoded output into the muxer, waiting up to 10 ms per poll; without end of
     * stream it returns once nothing is ready, with it loops until the end-of-stream buffer
     * appears.
     */
    public final void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            this.encoder.signalEndOfInputStream();
        }
        ByteBuffer[] outputBuffers = this.encoder.getOutputBuffers();
        while (true) {
            int outputIndex = this.encoder.dequeueOutputBuffer(this.bufferInfo, 10000L);
            // No output yet: before end of stream the caller returns to feed more frames; after it,
            // keep polling until the end-of-stream flag arrives.
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = this.encoder.getOutputBuffers();
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The muxer can start only after its track exists, and the track needs the format
                // the codec reports once; a second format change throws.
                if (!this.muxerStarted) {
                    MediaFormat outputFormat = this.encoder.getOutputFormat();
                    this.trackIndex = this.muxer.addTrack(outputFormat);
                    this.muxer.start();
                    this.muxerStarted = true;
                } else {
                    throw new RuntimeException("format changed twice");
                }
            } else if (outputIndex < 0) {
                // Other negative codes are only logged, and polling continues.
                Log.w("bvdbjbdj", "unexpected result from encoder.dequeueOutputBuffer: " + outputIndex);
            } else {
                ByteBuffer byteBuffer = outputBuffers[outputIndex];
                if (byteBuffer != null) {
                    MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
                    // Codec config data, which the muxer already has from the format, is not written
                    // as a sample.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        bufferInfo.size = 0;
                    }
                    if (bufferInfo.size != 0) {
                        if (this.muxerStarted) {
                            // Narrows the buffer to just the valid encoded bytes before writing.
                            byteBuffer.position(bufferInfo.offset);
                            byteBuffer.limit(this.bufferInfo.offset + this.bufferInfo.size);
                            MediaCodec.BufferInfo bufferInfo2 = this.bufferInfo;
                            // Samples get 0, 33333, 66666 µs and so on, so 30 samples span about
                            // one second, matching the 30 fps format.
                            long timeUs = this.frameTimeUs;
                            bufferInfo2.presentationTimeUs = timeUs;
                            this.frameTimeUs = timeUs + 33333;
                            this.muxer.writeSampleData(this.trackIndex, byteBuffer, bufferInfo2);
                        } else {
                            throw new RuntimeException("muxer hasn't started");
                        }
                    }
                    // The buffer goes back to the codec before the flags are checked, so it is
                    // returned on every path.
                    this.encoder.releaseOutputBuffer(outputIndex, false);
                    // End of stream ends the drain either way.
                    if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
                        continue;
                    } else if (!endOfStream) {
                        Log.d("bvdbjbdj", "reached end of stream unexpectedly");
                    } else {
                        Log.d("bvdbjbdj", "end of stream reached");
                    }
                    return;
                } else {
                    throw new RuntimeException("encoderOutputBuffer " + outputIndex + " was null");
                }
            }
        }
    }

    /**
     * Drains pending output first so the codec has room, reports the new frame count to the UI
     * thread, then draws the drawable on the surface scaled by scale.
     */
    public final void drawFrame(Drawable drawable) {
        this.frameCount++;
        drainEncoder(false);
        int frame = this.frameCount;
        ActivityTemplateEditKotlin activityTemplateEditKotlin = (ActivityTemplateEditKotlin) this.host.activity;
        ProgressUpdater progressUpdater = new ProgressUpdater(frame, activityTemplateEditKotlin);
        activityTemplateEditKotlin.runOnUiThread(progressUpdater);
        Canvas canvas = this.inputSurface.lockCanvas(null);
        try {
            float factor = this.scale;
            canvas.scale(factor, factor);
            drawable.draw(canvas);
        } finally {
            // Posting in finally keeps the surface from staying locked if drawing throws.
            this.inputSurface.unlockCanvasAndPost(canvas);
            this.host.getClass();
        }
    }

    @Override
    public final void close() {
        // The constructor already released everything; release() skips what is gone.
        release();
    }

    public VideoEncoder(File file, LottieDrawable animation, float scale, EncoderHost encoderHost) {
        this.scale = scale;
        this.host = encoderHost;
        try {
            prepareEncoder(file);
            // One frame per composition frame: a 90-frame animation yields 90 samples, about 3 s
            // at 33333 µs each.
            for (int i = 0; i < animation.getComposition().getDurationFrames(); i++) {
                drainEncoder(false);
                animation.setFrame(i);
                drawFrame(animation);
            }
            // Signals end of input and waits until the codec has emitted all remaining output.
            drainEncoder(true);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on success and on failure, so codec, surface and muxer are always released once
            // the constructor ends.
            release();
        }
    }

    public final void prepareEncoder(File file) throws IOException {
        this.bufferInfo = new MediaCodec.BufferInfo();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 720, 1280);
        // Surface color format means frames enter through the input surface, not through byte
        // buffers.
        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // 4 Mbit/s at 30 fps, with a keyframe every 5 seconds.
        format.setInteger("bitrate", 4000000);
        format.setInteger("frame-rate", 30);
        format.setInteger("i-frame-interval", 5);
        MediaCodec codec = MediaCodec.createEncoderByType("video/avc");
        this.encoder = codec;
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface must be created after configure and before start.
        this.inputSurface = this.encoder.createInputSurface();
        this.encoder.start();
        // The track is added later, once the encoder reports its output format.
        this.muxer = new MediaMuxer(file.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.trackIndex = -1;
        this.muxerStarted = false;
    }

    /**
     * Each resource is nulled after release, so a second call, as from close, does nothing for
     * parts already gone.
     */
    public final void release() {
        MediaCodec mediaCodec = this.encoder;
        if (mediaCodec != null) {
            // The codec is stopped before it is released.
            mediaCodec.stop();
            this.encoder.release();
            this.encoder = null;
        }
        Surface surface = this.inputSurface;
        if (surface != null) {
            surface.release();
            this.inputSurface = null;
        }
        MediaMuxer mediaMuxer = this.muxer;
        if (mediaMuxer != null) {
            // A muxer that never started, as when encoding failed before the output format
            // came, cannot be stopped; it is only released.
            if (this.muxerStarted) {
                mediaMuxer.stop();
            }
            this.muxer.release();
            this.muxer = null;
        }
    }
}
