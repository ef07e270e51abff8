/*
 * bind() maps a list layout into three slots, uses the root as contentLayout and the id-matched
 * icon and RecyclerView for the other fields, then tags the root with the binding. Nothing is ever
 * bound into the views; the pending flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.R;

public final class RecyclerBindingImpl extends RecyclerBindingBase {


    /**
     * iconImage goes to slot 1 and listView to slot 2; slot 0 is the root, which the constructor
     * receives as contentLayout.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iconImage, 1);
        viewIndexes.put(R.id.listView, 2);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static RecyclerBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, viewIndexes);
        AppCompatImageView imageView1 = (AppCompatImageView)bindings[1];
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        RecyclerView recyclerView2 = (RecyclerView)bindings[2];
        RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, imageView1, layout0, recyclerView2);
        binding.dirtyFlags = -1L;
        // contentLayout is the root here, so this clears the root's mapping tag.
        binding.contentLayout.setTag(null);
        // Stores the binding on the root view under the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    public RecyclerBindingImpl(Object _bindingComponent, View root, AppCompatImageView iconImage, ConstraintLayout contentLayout, RecyclerView listView) {
        super(_bindingComponent, root, iconImage, contentLayout, listView);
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

    /**
     * Sets a single nonzero value; the flag carries no per-field bits because there are no
     * observed fields.
     */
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
