/*
 * Moves a crop image toward a target position one frame at a time, posting itself back to the view
 * until the image covers the crop bounds or the duration runs out. Each frame follows a cubic
 * ease-out path and, unless translateOnly is set, also zooms about the crop rectangle's centre.
 */
package app.gesture;

import android.graphics.RectF;

import java.lang.ref.WeakReference;

import animation.Easing;

public final class SmoothMoveAnimator implements Runnable {
  /**
   * Held weakly so a pending frame does not keep a discarded view alive; run returns at once after
   * the view is gone.
   */
  public final WeakReference viewRef;
  
  public final long duration;
  
  public final boolean translateOnly;
  
  public final float deltaX;
  
  public final float deltaY;
  
  public final float oldScale;
  
  public final long startMillis;
  
  public final float startX;
  
  public final float startY;
  
  public final float targetAngle;
  
  public SmoothMoveAnimator(CropImageBase cropImageBase, long duration, float startX, float startY, float deltaX, float deltaY, float oldScale, float targetAngle, boolean translateOnly) {
    this.viewRef = new WeakReference(cropImageBase);
    this.duration = duration;
    this.startMillis = System.currentTimeMillis();
    this.startX = startX;
    this.startY = startY;
    this.deltaX = deltaX;
    this.deltaY = deltaY;
    this.oldScale = oldScale;
    this.targetAngle = targetAngle;
    this.translateOnly = translateOnly;
  }
  
  public final void run() {
    CropImageBase cropImageBase = (CropImageBase) this.viewRef.get();
    if (cropImageBase == null)
      return; 
    long start = this.startMillis;
    float elapsed = (float)(System.currentTimeMillis() - start);
    float time = elapsed;
    if (elapsed > (float)this.duration)
      time = (float)this.duration; 
    // cubic ease-out of the elapsed fraction
    float progress = time / (float)this.duration - 1.0F;
    // progress runs from -1 to 0, so eased runs from 0 to 1; halfway gives -0.125 + 1 = 0.875,
    // with most of the move done early.
    float eased = progress * progress * progress + 1.0F;
    float x = this.deltaX * eased + 0.0F;
    float y = eased * this.deltaY + 0.0F;
    float scaleDelta = Easing.ease(time, this.targetAngle, (float)this.duration);
    // At or past the duration nothing is applied or posted, so the final frame is the last one
    // that ran before that point.
    if (time < (float)this.duration) {
      float[] center = cropImageBase.currentImageCenter;
      // x and y are total offsets from the start point, so the distance already covered is
      // subtracted and only the remaining step is applied. With deltaX 100, eased 0.875 and the
      // centre already 60 past startX, the image moves 27.5.
      cropImageBase.postTranslate(x - (center[0] - this.startX), y - (center[1] - this.startY));
      if (!this.translateOnly) {
        float scale = this.oldScale;
        RectF rect = cropImageBase.cropRect;
        // The eased value of targetAngle is added to oldScale to give this frame's absolute scale.
        cropImageBase.zoomImageTo(scale + scaleDelta, rect.centerX(), rect.centerY());
      } 
      // Reposts only while the image corners still fail to wrap the crop bounds.
      if (!cropImageBase.isImageWrapCropBounds(cropImageBase.currentImageCorners))
        cropImageBase.post(this); 
    } 
  }
}
