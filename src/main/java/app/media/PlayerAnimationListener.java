/*
 * Couples the preview's audio to its animation. The activity's player starts when the animation
 * starts; when the animation ends it is stopped and released, and the preview activity finishes.
 * Cancel and repeat events are ignored.
 */
package app.media;

import android.animation.Animator;
import android.media.MediaPlayer;

import instagram.story.maker.snapstory.activity.TemplatePreview;

public final class PlayerAnimationListener implements Animator.AnimatorListener {
    public final TemplatePreview activity;

    public PlayerAnimationListener(TemplatePreview templatePreview) {
        this.activity = templatePreview;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TemplatePreview templatePreview = activity;
        MediaPlayer mediaPlayer = templatePreview.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TemplatePreview templatePreview = activity;
        MediaPlayer mediaPlayer = templatePreview.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // The field is not cleared, so it still refers to the released player afterwards.
            templatePreview.mediaPlayer.release();
        }
        templatePreview.finish();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
