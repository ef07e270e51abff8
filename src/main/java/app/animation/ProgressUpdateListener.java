/*
 * Maps each animation tick of the template preview onto its progress bar as a whole percent.
 */
package app.animation;

import android.animation.ValueAnimator;

import instagram.story.maker.snapstory.activity.TemplatePreview;

/**
 * Kind 5: moves the template preview's progress bar with its animation, 0 to 100.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final TemplatePreview activity;

    public ProgressUpdateListener(int kind, TemplatePreview activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast truncates: a fraction of 0.456 gives 45.6, shown as 45.
        this.activity.progressBar.setProgress((int) (animation.getAnimatedFraction() * 100.0f));
    }
}
