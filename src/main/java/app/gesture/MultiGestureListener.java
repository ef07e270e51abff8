/*
 * Routes gesture callbacks to one of two targets chosen by type, so one listener class serves both
 * a theme preview card and an audio waveform. For a theme preview, it reports down and double-tap
 * events as handled, checks flings against distance and speed limits, loads a Lottie animation on
 * long press and opens the full template screen on a confirmed single tap. For a waveform, a fling
 * hands its horizontal velocity to the editing activity. Every other callback and type falls
 * through to the default behaviour.
 */
package app.gesture;

import app.listeners.LottieResultListener;
import app.listeners.ThemePreviewTouchListener;
import app.listeners.ThemePreviewViewHolder;
import app.ui.SelectedImageAdapter;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieCompositionFactory;

import instagram.story.maker.snapstory.activity.ActivityFullTemplate;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.model.Theme;
import instagram.story.maker.snapstory.util.FileUtils;
import instagram.story.maker.snapstory.waveview.WaveformView;

/**
 * The type chooses what target is: 1 a ThemePreviewTouchListener, 2 a
 * WaveformView; any other pairing fails the cast.
 */
public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final Object target;

	public final int type;

	public MultiGestureListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	public boolean onDoubleTap(MotionEvent motionEvent) {
		switch (this.type) {
		case 1:
			return true;
		default:
			return super.onDoubleTap(motionEvent);
		}
	}

	public boolean onDown(MotionEvent motionEvent) {
		switch (type) {
		default:
			return super.onDown(motionEvent);
		case 1:
			return true;
		}
	}

	public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX,
			float velocityY) {
		// Starts as a fling and is cleared when the gesture misses a limit or reading the events
		// throws.
		boolean fling = true;
		switch (this.type) {
		default:
			return super.onFling(startEvent, endEvent, velocityX, velocityY);
		case 1:
			try {
				float diffY = endEvent.getY() - startEvent.getY();
				float diffX = endEvent.getX() - startEvent.getX();

				// The larger displacement picks the axis, and a fling counts only when both that
				// displacement and the velocity on the same axis exceed 300. A drag of 400 across
				// and 100 down at 500 across counts, while the same drag at 250 across returns
				// false.
				if (Math.abs(diffX) > Math.abs(diffY)) {
					if (Math.abs(diffX) <= 300.0F || Math.abs(velocityX) <= 300.0F) {
						fling = false;
					}
				} else {
					if (Math.abs(diffY) <= 300.0F || Math.abs(velocityY) <= 300.0F) {
						fling = false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				fling = false;
			}
			return fling;
		case 2:
			// The waveform's listener must be the editing activity or this cast fails. The drag is
			// ended, the goal is set to the current offset and the velocity is negated before
			// updateDisplay runs, so the redraw sees all three; a velocity of -800 is stored as
			// 800.
			ActivityTemplateEditKotlin editor = (ActivityTemplateEditKotlin) ((WaveformView) this.target).listener;
			editor.touchDragging = false;
			editor.offsetGoal = editor.offset;
			editor.flingVelocity = (int) -velocityX;
			editor.updateDisplay();
			return true;
		}

	}

	public void onLongPress(MotionEvent motionEvent) {
		switch (type) {
		default:
			super.onLongPress(motionEvent);
			return;
		case 1:
			ThemePreviewTouchListener touchListener = (ThemePreviewTouchListener) target;
			ThemePreviewViewHolder viewHolder = touchListener.viewHolder;
			// Ignores the press while the secondary animation is still running, so repeated
			// presses do not start another load.
			if (viewHolder.binding.secondaryAnimation.isAnimating())
				return;
			try {
				// The composition is requested from the theme's assets URL, and
				// LottieResultListener gets the result along with the view holder; an exception
				// while starting the request is printed and swallowed.
				LottieCompositionFactory.fromUrl(touchListener.adapter.context, touchListener.theme
						.getAssetsUrl())
						.addListener(new LottieResultListener(viewHolder, 1));
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
		switch (type) {
		default:
			return super.onSingleTapConfirmed(motionEvent);
		case 1:
			ThemePreviewTouchListener touchListener = (ThemePreviewTouchListener) target;
			// Increments the shared static counter in FileUtils before each launch.
			FileUtils.clickCount++;
			SelectedImageAdapter adapter = touchListener.adapter;
			// Starts the full template screen from the adapter's context. The extras under fixed
			// keys carry the theme's id, name, zip, lock state and video urls, plus the adapter's
			// sound and typography flags.
			Intent intent = new Intent(adapter.context,
					ActivityFullTemplate.class);
			Theme theme = touchListener.theme;
			intent.putExtra("themes_id", theme.getThemesId());
			intent.putExtra("CategoryName", theme.getName());
			intent.putExtra("Zip", theme.getZip());
			intent.putExtra("is_lock", theme.isLocked());
			intent.putExtra("isSound", adapter.isSound);
			intent.putExtra("isTypography", adapter.isTypography);
			intent.putExtra("isVideo", theme.getVideourls());
			adapter.context.startActivity(intent);
			return true;
		}

	}
}
