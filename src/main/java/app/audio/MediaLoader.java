/*
 * Decodes the first audio track of a file to 16-bit PCM with MediaExtractor and MediaCodec, keeps
 * the interleaved samples in memory, and reduces them to one gain per 1024-sample frame for a
 * waveform. load() checks the file and runs the decode; the getters and writeFile then read the
 * stored samples, rate and channel count. writeFile cuts a range of frames back out as a WAV file.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * A sound file decoded to 16-bit PCM, cut into frames of 1024 samples with one gain per frame for
 * the waveform. Any decoding failure is thrown to the caller of load().
 */
public class MediaLoader {

    /**
     * Asked while decoding goes on; false stops decoding and keeps what was decoded so far.
     */
    public interface ProgressListener {
        /**
         * Called once for each input buffer the decoder frees, with no argument, so it can only
         * answer whether to go on.
         */
        boolean allowClick();
    }

    /**
     * Frame size for the gains, and the factor writeFile uses to turn frame numbers into sample
     * numbers.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    private ProgressListener progressListener;
    private int sampleRate;
    /**
     * Samples are interleaved, so sample s of channel c sits at index s * channels + c.
     */
    private int channels;
    private int numSamples;
    private ShortBuffer decodedSamples;
    private int numFrames;
    private int[] frameGains;

    /**
     * Decodes the file at path; null when the file holds no audio track.
     */
    public static MediaLoader load(String path, ProgressListener progressListener) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        MediaLoader mediaLoader = new MediaLoader();
        mediaLoader.progressListener = progressListener;
        // readFile returns false only when no track's MIME type starts with audio/.
        return mediaLoader.readFile(file) ? mediaLoader : null;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int getNumFrames() {
        return this.numFrames;
    }

    public int[] getFrameGains() {
        return this.frameGains;
    }

    private boolean readFile(File file) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        try {
            extractor.setDataSource(file.getPath());
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                if (trackFormat.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = trackFormat;
                }
            }
            if (format == null) {
                return false;
            }
            // Taken from the container here and replaced if the decoder reports its own output
            // format.
            this.channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            this.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            // Reused copy buffer that grows only when an output buffer is bigger than any seen
            // before.
            byte[] chunk = new byte[0];
            while (!outputDone) {
                if (!inputDone) {
                    // Both dequeues wait at most 100 microseconds, so the loop keeps alternating
                    // between feeding input and draining output.
                    int inputIndex = codec.dequeueInputBuffer(100);
                    if (inputIndex >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(inputIndex), 0);
                        // A negative size means the extractor has no more samples; either way an
                        // empty buffer flagged end of stream is queued so the decoder flushes and
                        // later marks its last output.
                        if (size < 0 || (this.progressListener != null && !this.progressListener.allowClick())) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outputIndex = codec.dequeueOutputBuffer(info, 100);
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outputFormat = codec.getOutputFormat();
                    this.channels = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    this.sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                } else if (outputIndex >= 0) {
                    ByteBuffer output = codec.getOutputBuffer(outputIndex);
                    if (chunk.length < info.size) {
                        chunk = new byte[info.size];
                    }
                    // The PCM starts at info.offset in the buffer, so the position is set before
                    // copying info.size bytes.
                    output.position(info.offset);
                    output.get(chunk, 0, info.size);
                    pcm.write(chunk, 0, info.size);
                    codec.releaseOutputBuffer(outputIndex, false);
                    // The loop ends only when the decoder hands back the end-of-stream flag.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
        this.decodedSamples = ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        // For example 4,096,000 bytes of stereo give 2,048,000 shorts and 1,024,000 samples per
        // channel.
        this.numSamples = this.decodedSamples.capacity() / this.channels;

        // Each frame's gain is the square root of its loudest sample, averaged over the channels.
        this.numFrames = (this.numSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        // numFrames rounds up, so 2,500 samples give 3 frames and the last frame holds only 452
        // samples.
        this.frameGains = new int[this.numFrames];
        for (int frame = 0; frame < this.numFrames; frame++) {
            int gain = 0;
            // Clamps the last frame at numSamples so it does not read past the buffer.
            int end = Math.min(this.numSamples, (frame + 1) * SAMPLES_PER_FRAME);
            for (int sample = frame * SAMPLES_PER_FRAME; sample < end; sample++) {
                int value = 0;
                for (int channel = 0; channel < this.channels; channel++) {
                    value += Math.abs(this.decodedSamples.get(sample * this.channels + channel));
                }
                gain = Math.max(gain, value / this.channels);
            }
            // Example: a loudest averaged sample of 10,000 gives a gain of 100; full scale 32,768
            // gives 181.
            this.frameGains[frame] = (int) Math.sqrt(gain);
        }
        return true;
    }

    /**
     * Writes numFrames frames from startFrame on into outputFile as a 16-bit PCM WAV file,
     * replacing it; the selection is cut at the end of the sound.
     */
    public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
        // Example: startFrame 2 and numFrames 3 select samples 2,048 to 5,120, fewer if the sound
        // ends sooner.
        int startSample = startFrame * SAMPLES_PER_FRAME;
        int endSample = Math.min(this.numSamples, (startFrame + numFrames) * SAMPLES_PER_FRAME);
        // Two bytes per sample per channel: 3,072 stereo samples need 12,288 bytes.
        int dataSize = (endSample - startSample) * this.channels * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own field: 36 header bytes plus the data.
        wav.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        // Format chunk of 16 bytes; format code 1 is uncompressed PCM.
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) this.channels);
        // Byte rate is rate times block size, e.g. 44,100 Hz stereo gives 176,400 bytes per
        // second.
        wav.putInt(this.sampleRate).putInt(this.sampleRate * this.channels * 2);
        wav.putShort((short) (this.channels * 2)).putShort((short) 16);
        wav.put("data".getBytes()).putInt(dataSize);
        for (int i = startSample * this.channels; i < endSample * this.channels; i++) {
            wav.putShort(this.decodedSamples.get(i));
        }
        // FileOutputStream truncates an existing file; try-with-resources closes it after the
        // single write.
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            out.write(wav.array());
        }
    }
}
