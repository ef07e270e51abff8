// Not compiled (pom.xml excludes it with the other copies of library internals): type 0
// of MultiGestureListener and MultiScaleListener, uCrop's gesture and scale listeners of its crop
// view, which nothing in the app reaches, moved here as they stood.
package app.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class MultiGestureLibraryRoles {
	public final Object target;

	public MultiGestureLibraryRoles(Object obj) {
		this.target = obj;
	}

	public boolean onDoubleTap(MotionEvent motionEvent) {
			// target must be a GestureCropImageView, or each handler throws ClassCastException at
			// this cast.
			GestureCropImageView cropImageView = (GestureCropImageView) this.target;
			float scale = cropImageView.getDoubleTapTargetScale();
			float x = motionEvent.getX();
			float y = motionEvent.getY();
			// Caps the double-tap zoom at the view's maximum scale.
			if (scale > cropImageView.getMaxScale()) {
				scale = cropImageView.getMaxScale();
			}
			// Example: current scale 1.5 and a capped target of 3.0 give the animator a change of
			// 1.5, centred on the tap.
			float oldScale = cropImageView.getCurrentScale();
			// The animator is stored in c0 before posting; it receives the change from the current
			// scale.
			cropImageView.c0 = new ZoomAnimator(cropImageView, oldScale,
					(scale - oldScale), x, y);
			cropImageView.post(cropImageView.c0);
			return true;
	}

	public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX,
			float distanceY) {
			GestureCropImageView cropImageView = (GestureCropImageView) target;
			// The detector reports distance as previous minus current, so negating gives the
			// finger's movement.
			cropImageView.c(-distanceX, -distanceY);
			return true;
	}

	public boolean onScale(ScaleGestureDetector detector) {
			// This factor is per event: a finger span growing from 100 to 110 px gives 1.1.
			float scaleFactor = detector.getScaleFactor();
			GestureCropImageView cropImageView = (GestureCropImageView) target;
			cropImageView.h(scaleFactor, cropImageView.l0, cropImageView.m0);
			return true;
	}
}
