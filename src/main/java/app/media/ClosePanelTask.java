package app.media;

import android.os.AsyncTask;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

/**
 * Closes the editor's text panel after "done": the typed texts go into the animation, the image
 * panel comes back and the preview plays again.
 */
public final class ClosePanelTask extends AsyncTask<Void, Void, Void> {
    public final int mode;
    public final ActivityTemplateEditKotlin activity;

    public ClosePanelTask(int mode, ActivityTemplateEditKotlin activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Nothing runs in the background; the task only defers the work to onPostExecute on the
        // main thread.
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // The texts go in before the panel swap and the replay, so the restarted preview shows
        // them.
        activity.onTextEditDone();
        activity.showPanel(false);
        ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
        // With no media player, only the animation restarts.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
        }
    }
}
