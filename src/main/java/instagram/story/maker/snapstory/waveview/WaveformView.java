/*
 * Draws an audio waveform with selection markers, a playback line, per-second grid lines and
 * timecode labels, and forwards touch to ActivityTemplateEditKotlin through its WaveformListener.
 * setSoundFile turns the loader's per-frame gains into smoothed, range-trimmed, squared heights
 * from 0 to 1 and builds five zoom levels from them. onDraw scales the current level to pixel
 * heights on demand and renders the visible columns starting at offset. The time conversions need
 * the sample values and zoomLevels that setSoundFile sets. start, end, offset and playbackPos are
 * all pixel columns at the current zoom level.
 */
package instagram.story.maker.snapstory.waveview;

import app.gesture.MultiGestureListener;
import app.gesture.MultiScaleListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import app.audio.MediaLoader;
import audio.WaveformListener;

public class WaveformView extends View {

    /**
     * Only onDraw checks this for null. Touch handling that the gesture detector does not consume
     * dereferences it, so it must be set before touches arrive.
     */
    public WaveformListener listener;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * setSoundFile stores samples-per-frame in samplesPerFrame and the loader's sample rate in
     * sampleRate. The conversion formulas below give seconds only with that pairing.
     */
    public int samplesPerFrame;
    public int sampleRate;

    /**
     * This is the index of the first pixel column drawn at the left edge of the view.
     */
    public int offset;
    /**
     * Columns k with start <= k < end count as selected. The markers are drawn at both bounds.
     */
    public int start;
    public int end;

    /**
     * The initial -1 matches no drawn column while offset is non-negative, so no playback line
     * appears.
     */
    public int playbackPos;
    public float scale;
    /**
     * Multiplies the 12-pixel baseline used for the timecode text.
     */
    public float textScale;
    /**
     * Cached heights for the current zoom level. Null makes the next onDraw rebuild them from
     * levels.
     */
    public int[] pixelHeights;
    public boolean recalcPending;

    public MediaLoader soundFile;
    /**
     * levels[z] holds the 0..1 heights for zoom level z. It has frameCounts[z] entries, and each
     * audio frame spans zoomLevels[z] pixel columns.
     */
    public double[][] levels;

    public final Paint selectedPaint;
    public final Paint unselectedPaint;
    public final Paint markerPaint;
    public final Paint textPaint;
    public final Paint backgroundPaint;
    public final Paint gridPaint;
    public final Paint playbackPaint;

    public int[] frameCounts;
    public double[] zoomLevels;
    /**
     * Selects the active entry of frameCounts, zoomLevels and levels. Index 0 is the most zoomed
     * in.
     */
    public int zoomIndex;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textScale = 1.0f;
        pixelHeights = null;
        recalcPending = false;
        frameCounts = null;
        offset = 0;
        playbackPos = -1;
        end = 0;
        start = 0;
        soundFile = null;
        this.levels = null;
        setFocusable(false);

        this.gridPaint = new Paint();
        this.gridPaint.setAntiAlias(false);
        this.gridPaint.setStrokeWidth(2.0f);
        gridPaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        this.gridPaint.setColor(Color.TRANSPARENT);

        this.selectedPaint = new Paint();
        this.selectedPaint.setAntiAlias(false);
        this.selectedPaint.setStrokeWidth(2.0f);
        this.selectedPaint.setStyle(Paint.Style.STROKE);
        this.selectedPaint.setColor(getResources().getColor(R.color.waveform_selected));

        this.unselectedPaint = new Paint();
        this.unselectedPaint.setAntiAlias(false);
        this.unselectedPaint.setStrokeWidth(2.0f);
        this.unselectedPaint.setStyle(Paint.Style.STROKE);
        this.unselectedPaint.setColor(getResources().getColor(R.color.waveform_unselected));

        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(false);
        this.backgroundPaint.setColor(getResources().getColor(R.color.accent_color));

        this.markerPaint = new Paint();
        this.markerPaint.setAntiAlias(true);
        this.markerPaint.setStrokeWidth(5.0f);
        this.markerPaint.setColor(getResources().getColor(R.color.selection_border));

        this.playbackPaint = new Paint();
        this.playbackPaint.setAntiAlias(false);
        this.playbackPaint.setStrokeWidth(3.0f);
        this.playbackPaint.setColor(getResources().getColor(R.color.text_black));

        this.textPaint = new Paint();
        this.textPaint.setTextSize(12.0f);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(getResources().getColor(R.color.timecode));
        // onTouchEvent feeds every event to both of these detectors.
        this.gestureDetector = new GestureDetector(context, new MultiGestureListener(2, this));
        this.scaleDetector = new ScaleGestureDetector(context, new MultiScaleListener(this, 1));
    }

    public final int pixelToMillis(int pixel) {
        double zoomLevel = this.zoomLevels[this.zoomIndex];
        // Adding 0.5 before truncating rounds to the nearest millisecond for positive values. With
        // 1152 samples per frame, 44100 Hz and zoom 1.0, 100 pixels gives 2612.24 + 0.5, which
        // becomes 2612 ms.
        return (int) (this.samplesPerFrame * 1000.0 * pixel / (this.sampleRate * zoomLevel) + 0.5);
    }

    public final double pixelToSeconds(int pixel) {
        // This does no rounding. With the same figures, 1 pixel is about 0.0261 s.
        return (double) pixel * this.samplesPerFrame / (this.sampleRate * this.zoomLevels[this.zoomIndex]);
    }

    public final int secondsToPixel(double value) {
        // This ignores the zoom level, so it gives columns at zoom 1.0 (zoomIndex 1). For example,
        // 2.0 s gives 76.56 + 0.5, which becomes 77.
        return (int) (value * this.sampleRate / this.samplesPerFrame + 0.5);
    }

    public final int zoomedSecondsToPixel(double seconds) {
        // At zoomIndex 0 (zoom 2.0), the same 2.0 s gives 153.125 + 0.5, which becomes 153.
        return (int) (this.zoomLevels[this.zoomIndex] * seconds * this.sampleRate / this.samplesPerFrame + 0.5);
    }

    public int getEnd() {
        return this.end;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getStart() {
        return this.start;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setSoundFile has stored a loader.
        if (this.soundFile != null) {
            if (this.pixelHeights == null) {
                // A 200-pixel-tall view gives 99, so a full-height column spans 1 to 200 around
                // the centre row 100.
                int halfHeight = getMeasuredHeight() / 2 - 1;
                this.pixelHeights = new int[this.frameCounts[this.zoomIndex]];
                for (int i = 0; i < this.frameCounts[this.zoomIndex]; i++) {
                    this.pixelHeights[i] = (int) (this.levels[this.zoomIndex][i] * halfHeight);
                }
            }
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            int startOffset = this.offset;
            int remaining = this.pixelHeights.length - startOffset;
            int ctr = measuredHeight / 2;
            // Near the end of the audio, remaining can be smaller than the view width. Taking the
            // minimum keeps pixelHeights from being read past its end.
            int width = Math.min(remaining, measuredWidth);
            double onePixelInSecs = pixelToSeconds(1);
            // With 1152 samples per frame at 44100 Hz and zoom 1.0, one pixel is about 0.026 s.
            // That is above 0.02, so only every fifth second gets a grid line.
            boolean onlyEveryFifthSecond = onePixelInSecs > 0.02;
            double fractionalSecs = this.offset * onePixelInSecs;
            int integerSecs = (int) fractionalSecs;

            // Vertical grid lines at each second (every fifth when zoomed out)
            int x = 0;
            while (x < width) {
                x++;
                fractionalSecs += onePixelInSecs;
                int sec = (int) fractionalSecs;
                // x is incremented before the check, so the line falls on the first column whose
                // whole-second count differs from the previous column's.
                if (sec != integerSecs) {
                    if (!onlyEveryFifthSecond || sec % 5 == 0) {
                        float lineX = x;
                        canvas.drawLine(lineX, 0.0F, lineX, measuredHeight, this.gridPaint);
                    }
                    integerSecs = sec;
                }
            }

            for (int i = 0; i < width; i++) {
                int k = i + startOffset;
                Paint paintToUse;
                // Columns outside the selection first get a full-height background stroke, then an
                // unselected waveform stroke. Selected columns get only the waveform stroke.
                if (k >= this.start && k < this.end) {
                    paintToUse = this.selectedPaint;
                } else {
                    float lineX = i;
                    canvas.drawLine(lineX, 0, lineX, measuredHeight, this.backgroundPaint);
                    paintToUse = this.unselectedPaint;
                }
                int halfheight = this.pixelHeights[k];
                float columnX = i;
                canvas.drawLine(columnX, ctr - halfheight, columnX, ctr + 1 + halfheight, paintToUse);
                // The playback line is drawn after the waveform column, so it sits on top of it.
                if (k == this.playbackPos) {
                    canvas.drawLine(columnX, 0.0F, columnX, measuredHeight, this.playbackPaint);
                }
            }
            // Columns past the end of the waveform are filled with the background paint.
            for (int i = width; i < measuredWidth; i++) {
                float lineX = i;
                canvas.drawLine(lineX, 0, lineX, measuredHeight, this.backgroundPaint);
            }

            // A marker is drawn at view x = position - offset, plus 0.5 to centre it on the
            // column. A marker scrolled out of view lands outside the canvas.
            float startX = this.start - this.offset + 0.5F;
            canvas.drawLine(startX, 0.0F, startX, measuredHeight, this.markerPaint);
            float endX = this.end - this.offset + 0.5F;
            canvas.drawLine(endX, 0.0F, endX, measuredHeight, this.markerPaint);

            // Timecode labels every 1, 5 or 15 seconds depending on zoom
            double timecodeIntervalSecs = 1.0;
            // The interval grows until labels are at least 50 pixels apart. At 0.026 s per pixel,
            // 1 s spans about 38 pixels, so 5 s (about 191 pixels) is used. 15 s is used only when
            // 5 s still spans under 50 pixels.
            if (1.0 / onePixelInSecs < 50.0) {
                timecodeIntervalSecs = 5.0;
            }
            if (timecodeIntervalSecs / onePixelInSecs < 50.0) {
                timecodeIntervalSecs = 15.0;
            }
            fractionalSecs = this.offset * onePixelInSecs;
            int integerTimecode = (int) (fractionalSecs / timecodeIntervalSecs);
            x = 0;
            while (x < width) {
                x++;
                fractionalSecs += onePixelInSecs;
                integerSecs = (int) fractionalSecs;
                int timecode = (int) (fractionalSecs / timecodeIntervalSecs);
                if (timecode != integerTimecode) {
                    // The label is m:ss built from whole seconds. For example, 75 s gives 1:15 and
                    // 65 s gives 1:05.
                    String minutes = "" + integerSecs / 60;
                    int secondsPart = integerSecs % 60;
                    String seconds = "" + secondsPart;
                    if (secondsPart < 10) {
                        seconds = "0" + seconds;
                    }
                    String timecodeStr = minutes + ":" + seconds;
                    // The text is centred on x, with its baseline at 12 pixels times textScale.
                    canvas.drawText(timecodeStr, (float) x - (float) (this.textPaint.measureText(timecodeStr) * 0.5), (int) (this.textScale * 12.0F), this.textPaint);
                    integerTimecode = timecode;
                }
            }

            // After drawing, the view refreshes the activity's waveformWidth. It then calls
            // updateDisplay while the scroll has not reached offsetGoal, playback is running or a
            // fling has velocity.
            WaveformListener waveformListener = this.listener;
            if (waveformListener != null) {
                ActivityTemplateEditKotlin activity = (ActivityTemplateEditKotlin) waveformListener;
                activity.waveformWidth = ActivityTemplateEditKotlin.binding.audioTrimContainer.waveform.getMeasuredWidth();
                if (activity.offsetGoal != activity.offset) {
                    activity.updateDisplay();
                } else if (activity.isPlaying) {
                    activity.updateDisplay();
                } else if (activity.flingVelocity != 0) {
                    activity.updateDisplay();
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event. When the gesture detector consumes an event, the
        // handling below is skipped.
        this.scaleDetector.onTouchEvent(event);
        if (this.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        ActivityTemplateEditKotlin activity;
        switch (event.getAction()) {
            // Pressing starts a drag at the local X and stops any fling.
            case MotionEvent.ACTION_DOWN:
                activity = (ActivityTemplateEditKotlin) this.listener;
                activity.touchDragging = true;
                activity.touchStart = event.getX();
                activity.flingVelocity = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                WaveformListener waveformListener = this.listener;
                event.getX();
                waveformListener.getClass();
                break;
            // Setting offsetGoal to the current offset removes that reason for onDraw to call
            // updateDisplay again.
            case MotionEvent.ACTION_UP:
                activity = (ActivityTemplateEditKotlin) this.listener;
                activity.touchDragging = false;
                activity.offsetGoal = activity.offset;
                break;
        }
        // Every event is reported as consumed, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public void setPlayback(int pos) {
        this.playbackPos = pos;
    }

    public void setSoundFile(MediaLoader soundFile) {
        double gain;
        this.soundFile = soundFile;
        this.sampleRate = soundFile.getSampleRate();
        this.samplesPerFrame = this.soundFile.getSamplesPerFrame();
        int i;
        int i2;
        int index;
        int numFrames = this.soundFile.getNumFrames();
        int frameGains[] = this.soundFile.getFrameGains();
        double smoothedPeaks[] = new double[numFrames];
        // With 1 or 2 frames the gains are copied without smoothing. With 0 frames every array
        // built below is empty.
        if (numFrames == 1) {
            smoothedPeaks[0] = frameGains[0];
        } else if (numFrames == 2) {
            smoothedPeaks[0] = frameGains[0];
            smoothedPeaks[1] = frameGains[1];
        } else if (numFrames > 2) {
            // Each interior frame becomes the mean of itself and its two neighbours, and each end
            // frame the mean of two. For example, gains 3, 6, 9 give 4.5, 6, 7.5.
            smoothedPeaks[0] = frameGains[0] / 2.0d;
            smoothedPeaks[0] += frameGains[1] / 2.0d;
            for (i2 = 1; i2 < numFrames - 1; i2++) {
                smoothedPeaks[i2] = frameGains[i2 - 1] / 3.0d;
                smoothedPeaks[i2] += frameGains[i2] / 3.0d;
                smoothedPeaks[i2] += frameGains[i2 + 1] / 3.0d;
            }
            // Using += here works because the new array starts at 0.0.
            smoothedPeaks[numFrames - 1] += frameGains[numFrames - 2] / 2.0d;
            smoothedPeaks[numFrames - 1] += frameGains[numFrames - 1] / 2.0d;
        }
        // Because the maximum starts at 1.0, the gain factor only ever shrinks values to fit the
        // 0..255 histogram. For example, a peak of 510 gives a gain of 0.5.
        double maxGain = 1.0d;
        for (i = 0; i < numFrames; i++) {
            if (smoothedPeaks[i] > maxGain) {
                maxGain = smoothedPeaks[i];
            }
        }
        if (maxGain > 255.0d) {
            gain = 255.0d / maxGain;
        } else {
            gain = 1.0d;
        }
        int[] histogram = new int[256];
        // From here on, maxGain tracks the highest histogram bucket actually used.
        maxGain = 0.0d;
        for (i2 = 0; i2 < numFrames; i2++) {
            index = (int) (smoothedPeaks[i2] * gain);
            int bucket = index;
            if (bucket < 0) {
                bucket = 0;
            }
            if (bucket > 255) {
                bucket = 255;
            }
            if (bucket > maxGain) {
                maxGain = bucket;
            }
            histogram[bucket]++;
        }
        // Trim the quietest 5% and loudest 1% of frames from the gain range
        double minGain = 0.0d;
        i2 = 0;
        // Walks up the buckets until numFrames / 20 frames (integer division) are counted, leaving
        // minGain one past the last bucket used. Under 20 frames the limit is 0, so the cutoff
        // stays at 0.
        while (minGain < 255.0d && i2 < numFrames / 20) {
            i2 += histogram[(int) minGain];
            minGain += 1.0d;
        }
        i2 = 0;
        // Walks down from the highest bucket until numFrames / 100 frames are counted, stopping
        // once maxGain is 2 or less.
        while (maxGain > 2.0d && i2 < numFrames / 100) {
            i2 += histogram[(int) maxGain];
            maxGain -= 1.0d;
        }
        // With 1000 frames, the lower cutoff walks past buckets holding at least 50 frames and the
        // upper cutoff past at least 10.
        double[] heights = new double[numFrames];
        double range = maxGain - minGain;
        for (i2 = 0; i2 < numFrames; i2++) {
            // Values below minGain map to 0 and values above maxGain map to 1 once the clamps run.
            double value = (smoothedPeaks[i2] * gain - minGain) / range;
            if (value < 0.0d) {
                value = 0.0d;
            }
            if (value > 1.0d) {
                value = 1.0d;
            }
            // Squaring shortens quiet frames, so 0.5 becomes 0.25.
            heights[i2] = value * value;
        }
        // Level 0 has two columns per frame and level 1 has one. Levels 2 to 4 each halve the
        // level before by averaging pairs, at zoom 0.5, 0.25 and 0.125.
        this.frameCounts = new int[5];
        this.zoomLevels = new double[5];
        this.levels = new double[5][];
        this.frameCounts[0] = numFrames * 2;
        this.zoomLevels[0] = 2.0d;
        this.levels[0] = new double[this.frameCounts[0]];
        if (numFrames > 0) {
            // Level 0 interleaves each frame with the mean of it and the frame before. For
            // example, heights 0.2 and 0.6 give 0.1, 0.2, 0.4, 0.6.
            this.levels[0][0] = heights[0] * 0.5d;
            this.levels[0][1] = heights[0];
        }
        for (i2 = 1; i2 < numFrames; i2++) {
            this.levels[0][i2 * 2] = (heights[i2 - 1] + heights[i2]) * 0.5d;
            this.levels[0][(i2 * 2) + 1] = heights[i2];
        }
        this.frameCounts[1] = numFrames;
        this.levels[1] = new double[this.frameCounts[1]];
        this.zoomLevels[1] = 1.0d;
        for (i = 0; i < this.frameCounts[1]; i++) {
            this.levels[1][i] = heights[i];
        }
        for (index = 2; index < 5; index++) {
            // Integer halving drops an odd last column. For example, 1001 frames give 500, 250 and
            // 125 at levels 2 to 4.
            this.frameCounts[index] = this.frameCounts[index - 1] / 2;
            this.levels[index] = new double[this.frameCounts[index]];
            this.zoomLevels[index] = this.zoomLevels[index - 1] / 2.0d;
            for (i2 = 0; i2 < this.frameCounts[index]; i2++) {
                this.levels[index][i2] = (this.levels[index - 1][i2 * 2] + this.levels[index - 1][(i2 * 2) + 1]) * 0.5d;
            }
        }
        // Longer audio starts further zoomed out. More than 5000 frames selects level 3, more than
        // 1000 level 2, more than 300 level 1, and anything less level 0.
        if (numFrames > 5000) {
            this.zoomIndex = 3;
        } else if (numFrames > 1000) {
            this.zoomIndex = 2;
        } else if (numFrames > 300) {
            this.zoomIndex = 1;
        } else {
            this.zoomIndex = 0;
        }
        this.recalcPending = true;
        // Dropping the cache makes the next onDraw rebuild pixelHeights from the new levels at the
        // chosen zoomIndex.
        this.pixelHeights = null;
    }
}
