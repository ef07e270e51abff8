package app.media;

import com.google.android.play.core.appupdate.b_2;

public final class SeekProgressTask implements Runnable {
    public final int progress;

    public SeekProgressTask(int progress) {
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The seek bar runs from 0 to 300
        if (!b_2.i().textsContainer.animationView.G.j()) {
            // For example, progress 150 becomes 0.5.
            b_2.i().textsContainer.animationView.setProgress(this.progress / 300.0f);
        }
    }
}
