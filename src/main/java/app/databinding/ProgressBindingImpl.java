/*
 * Builds a binding for a FrameLayout holding one ProgressBar straight from the public constructor
 * instead of a static bind(): that constructor maps the view tree first, then hands the array to a
 * private constructor that reads it. Apart from the views, the only state is the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import instagram.story.maker.snapstory.R;

public final class ProgressBindingImpl extends ProgressBindingBase {


    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.progressBar, 1);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    /**
     * The root, taken from slot 0; the base class stores only the progress bar.
     */
    public final FrameLayout rootFrame;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs first because its result is the other constructor's argument; 2 slots
        // cover the root and the bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    // Takes the views returned by mapBindings, at the indexes set in viewIndexes.
    private ProgressBindingImpl(Object _bindingComponent, View root, Object[] views) {
        super(_bindingComponent, root, (ProgressBar) views[1]);
        // Set after super() returns; all bits mark the binding dirty until invalidateAll() stores
        // 1.
        dirtyFlags = -1L;
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because it calls requestRebind().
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
