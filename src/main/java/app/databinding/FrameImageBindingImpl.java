package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.l_2;

import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class FrameImageBindingImpl extends FrameImageBindingBase {


    /**
     * Slots 1 to 3 match the casts in the private constructor: 1 is the rounded image, 2 the image
     * view, 3 the frame.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.frameRoundedImage, 1);
        viewIndexes.put(R.id.frameImageView, 2);
        viewIndexes.put(R.id.frameLayout, 3);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public final FrameLayout rootFrame;

    public FrameImageBindingImpl(View root) {
        // Requests four slots: the root at 0 plus the three ids mapped above.
        this(null, root, l_2.i(root, 4, null, viewIndexes));
    }

    // Takes the views returned by l_2.i, at the indexes set in viewIndexes.
    private FrameImageBindingImpl(Object _bindingComponent, View root, Object[] views) {
        super(_bindingComponent, root, (AppCompatImageView) views[2], (FrameLayout) views[3], (RoundedImageView) views[1]);
        // Starts with all bits set so the binding counts as dirty until a() runs.
        dirtyFlags = -1L;
        // Slot 0 holds the root frame, which is not in viewIndexes.
        rootFrame = (FrameLayout) views[0];
        // Clears the root's tag.
        rootFrame.setTag(null);
        k(root);
        // Runs last, after every field is assigned, because it calls j().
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
