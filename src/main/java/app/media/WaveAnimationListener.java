/*
 * Drives the editor's seek bar from an animator by scaling the animated fraction to the bar's
 * 0..300 range, so a fraction of 0.5 sets progress 150.
 */
package app.media;

import android.animation.ValueAnimator;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

public final class WaveAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ActivityTemplateEditKotlin.binding.seekBar.setProgress((int) (valueAnimator.getAnimatedFraction() * 300.0f));
    }
}
