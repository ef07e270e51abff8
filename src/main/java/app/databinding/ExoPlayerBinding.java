package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Concrete player binding. It maps two view ids and tracks one dirty bit.
 */
public final class ExoPlayerBinding extends PlayerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        // This first id is shared with the video overlay mapping, where it also sits at index 5.
        // The index only holds within this layout.
        sViewsWithIds.put(2131362640, 1);
        sViewsWithIds.put(2131361960, 2);
    }

    public ExoPlayerBinding(Object obj, View view, AppCompatImageView coverImage, PlayerView playerView) {
        super(obj, view, coverImage, playerView);
    }

    /**
     * Sets the flag and then calls j().
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
