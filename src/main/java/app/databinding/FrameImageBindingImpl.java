package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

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
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public final FrameLayout rootFrame;

    public FrameImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests four slots: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    // Takes the views returned by mapBindings, at the indexes set in viewIndexes.
    private FrameImageBindingImpl(Object _bindingComponent, View root, Object[] views) {
        super(_bindingComponent, root, (AppCompatImageView) views[2], (FrameLayout) views[3], (RoundedImageView) views[1]);
        // Starts with all bits set so the binding counts as dirty until executeBindings() runs.
        dirtyFlags = -1L;
        // Slot 0 holds the root frame, which is not in viewIndexes.
        rootFrame = (FrameLayout) views[0];
        // Clears the root's tag.
        rootFrame.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
