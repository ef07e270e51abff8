/*
 * Zooms a crop image from oldScale by deltaScale about a fixed pivot over 200 ms, reposting itself
 * each frame. Once the time is up, it asks the view to fit the image to the crop bounds.
 */
package app.gesture;

import java.lang.ref.WeakReference;

import animation.Easing;

public final class ZoomAnimator implements Runnable {
	public final long duration;

	public final WeakReference viewRef;

	public final long startMillis;

	public final float oldScale;

	public final float deltaScale;

	public final float pivotX;

	public final float pivotY;

	public ZoomAnimator(CropImageBase cropImageBase, float scale, float deltaScale, float px, float py) {
		viewRef = new WeakReference(cropImageBase);
		startMillis = System.currentTimeMillis();
		duration = 200L;
		oldScale = scale;
		this.deltaScale = deltaScale;
		pivotX = px;
		pivotY = py;
	}

	public final void run() {
		CropImageBase cropImageBase = (CropImageBase) viewRef.get();
		if (cropImageBase == null)
			return;
		float elapsed = (float) (System.currentTimeMillis() - startMillis);
		float time = elapsed;
		if (elapsed > (float) duration)
			time = (float) duration;
		// The eased amount for the clamped time is added to the starting scale, so each frame sets
		// an absolute scale rather than stacking increments.
		float eased = Easing.ease(time, deltaScale, (float) duration);
		if (time < (float) duration) {
			cropImageBase.zoomImageTo(oldScale + eased, pivotX, pivotY);
			cropImageBase.post(this);
			return;
		}
		// Reached on the first frame at or past 200 ms, in place of a zoom step, and ends the
		// reposting.
		cropImageBase.setImageToWrapCropBounds(true);
	}
}
