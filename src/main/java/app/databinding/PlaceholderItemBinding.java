/*
 * Binds a two-slot layout: a ConstraintLayout root and one image in slot 1. bind() casts both
 * slots but stores no view reference, creates the binding with a local field count of 0 and tags
 * the root with it. One flag tracks pending work: invalidateAll() sets it and executeBindings()
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import instagram.story.maker.snapstory.R;

public final class PlaceholderItemBinding extends PlaceholderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        sViewsWithIds.put(R.id.splashLogo, 1);
    }

    public static PlaceholderItemBinding bind(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root and 1 is the image listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        AppCompatImageView imageView1 = (AppCompatImageView)bindings[1];
        // The local field count of 0 agrees with onFieldChange() below, which handles no fields.
        PlaceholderItemBinding binding = new PlaceholderItemBinding(null, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public PlaceholderItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Sets the flag before calling requestRebind(), so hasPendingBindings() already sees pending
     * work at that point.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view values are set.
            this.mDirtyFlags = 0;
        }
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
