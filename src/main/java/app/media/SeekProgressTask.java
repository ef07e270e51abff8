/*
 * Applies a seek-bar position to the editor's Lottie animation, but only while that animation is
 * not running.
 */
package app.media;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

public final class SeekProgressTask implements Runnable {
    public final int progress;

    public SeekProgressTask(int progress) {
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The seek bar runs from 0 to 300
        if (!ActivityTemplateEditKotlin.binding.videoContainer.animation.isAnimating()) {
            // Maps 0..300 onto 0..1, so progress 150 gives 0.5f.
            ActivityTemplateEditKotlin.binding.videoContainer.animation.setProgress(this.progress / 300.0f);
        }
    }
}
