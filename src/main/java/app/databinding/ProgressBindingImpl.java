package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.l_2;

import instagram.story.maker.snapstory.R;

public final class ProgressBindingImpl extends ProgressBindingBase {


    /**
     * One mapped view; the root takes slot 0.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.progressBar, 1);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public final FrameLayout rootFrame;

    public ProgressBindingImpl(View root) {
        // Two slots: the root frame at 0 and the progress bar at 1.
        this(null, root, l_2.i(root, 2, null, viewIndexes));
    }

    // Takes the views returned by l_2.i, at the indexes set in viewIndexes.
    private ProgressBindingImpl(Object _bindingComponent, View root, Object[] views) {
        super(_bindingComponent, root, (ProgressBar) views[1]);
        // Starts with all bits set, marking the binding dirty at creation.
        dirtyFlags = -1L;
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        // Called only once both the root frame and the progress bar are assigned.
        k(root);
        // Called last, after every field is assigned, because it calls j().
        f();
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
