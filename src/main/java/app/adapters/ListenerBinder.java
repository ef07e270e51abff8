package app.adapters;

import android.view.View;

import instagram.story.maker.snapstory.activity.ActivityVideoShare;

/**
 * Kind 12, "add to post" in the share screen's dialog: shares the video with the title and caption
 * typed there.
 */
public final class ListenerBinder implements View.OnClickListener {
    public final int kind;
    public final ActivityVideoShare activity;

    public ListenerBinder(int kind, ActivityVideoShare activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are read at click time, so the text typed just before the tap is shared,
        // title first.
        this.activity.shareVideo(this.activity.titleInput.getText().toString(), this.activity.captionInput.getText().toString());
    }
}
