package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import instagram.story.maker.snapstory.R;

public final class VideoPlayerBindingImpl extends VideoPlayerBindingBase {


    /**
     * Uses the same ids and slots as VideoBindingImpl, so both classes read the same view layout.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rootRelative, 1);
        viewIndexes.put(R.id.relative1, 2);
        viewIndexes.put(R.id.relative2, 3);
        viewIndexes.put(R.id.videoView, 4);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public VideoPlayerBindingImpl(Object _bindingComponent, View root, RelativeLayout rootLayout, VideoView videoView) {
        super(_bindingComponent, root, rootLayout, videoView);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }
}
