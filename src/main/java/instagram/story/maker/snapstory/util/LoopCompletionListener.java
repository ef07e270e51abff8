package instagram.story.maker.snapstory.util;

import android.media.MediaPlayer;

/**
 * Only records the completion time in FileUtils.seekEndTime; it is synchronized on this
 * listener instance.
 */
public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final synchronized void onCompletion(MediaPlayer mp) {
        FileUtils.seekEndTime = System.currentTimeMillis();
    }
}
