/*
 * Keeps a waveform view's scale field in step with the horizontal pinch span. The span is stored
 * when a pinch begins, and during the pinch it replaces the stored value only after drifting far
 * enough.
 */
package app.gesture;

import android.view.ScaleGestureDetector;
import android.view.View;

import instagram.story.maker.snapstory.waveview.WaveformView;

/**
 * The type chooses the view: 1 is a WaveformView (the waveform pinch).
 */
public final class MultiScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	public final int type;

	public final View view;

	public MultiScaleListener(View view, int type) {
		this.type = type;
		this.view = view;
	}
	
	public boolean onScale(ScaleGestureDetector detector) {
		// The switch has only a default branch, so every type casts to WaveformView here. The
		// scale follows the span only when they differ by more than 40: from 200, a span of 230
		// leaves it, 245 sets 245 and 155 sets 155.
		switch (type) {
		default:
			float span = Math.abs(detector.getCurrentSpanX());
			WaveformView waveformView = (WaveformView) view;
			if (span - waveformView.scale > 40.0F)
				waveformView.scale = span;
			if (!(span - waveformView.scale >= -40.0F))
				waveformView.scale = span;
			return true;
		}
	}

	public boolean onScaleBegin(ScaleGestureDetector detector) {
		switch (type) {
		default:
			return super.onScaleBegin(detector);
		case 1:
			float span = Math.abs(detector.getCurrentSpanX());
			WaveformView waveformView = (WaveformView) view;
			waveformView.scale = span;
			return true;
		}
	}

	public void onScaleEnd(ScaleGestureDetector detector) {
		switch (type) {
		default:
			super.onScaleEnd(detector);
			return;
		case 1:
			return;
		}

	}
}
