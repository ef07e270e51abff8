package ui;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

/**
 * Export progress for one encoded frame: encoding fills the first half of the bar, 0 to 50, and
 * the music pass the second half.
 */
public final class ProgressUpdater implements Runnable {
    public final int frame;
    public final ActivityTemplateEditKotlin activity;

    public ProgressUpdater(int frame, ActivityTemplateEditKotlin activity) {
        this.frame = frame;
        this.activity = activity;
    }

    @Override
    public final void run() {
        float frames = ActivityTemplateEditKotlin.binding.videoContainer.animation.getMaxFrame();
        // For example, frame 60 of a max frame of 120 gives 60 / 120 * 50 = 25. The division is
        // done in float, so frames below the max do not round to 0.
        ActivityTemplateEditKotlin.updateProgress((int) (this.frame / frames * 50.0f));
    }
}
