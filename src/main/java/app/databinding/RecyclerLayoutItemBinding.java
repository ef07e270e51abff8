/*
 * Binds a list screen whose layout has five slots: root at 0, a toolbar at 1, an icon at 2, a
 * title at 3 and the list at 4. bind() casts each slot, passes the icon, list and title to
 * RecyclerLayoutBinding and tags the root view with the binding. invalidateAll() sets a single
 * dirty flag and executeBindings() clears it, updating no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.R;

public final class RecyclerLayoutItemBinding extends RecyclerLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        sViewsWithIds.put(R.id.templateListToolbar, 1);
        sViewsWithIds.put(R.id.backIcon, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.templateList, 4);
    }

    public static RecyclerLayoutItemBinding bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 5, null, sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        RecyclerView recyclerView4 = (RecyclerView)bindings[4];
        AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
        // Arguments go in the order icon (slot 2), RecyclerView (slot 4), title (slot 3); the
        // toolbar in slot 1 is not passed on.
        RecyclerLayoutItemBinding binding = new RecyclerLayoutItemBinding(null, view, imageView2, recyclerView4, textView3);
        // Overwritten with 1 by invalidateAll() before bind() returns.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public RecyclerLayoutItemBinding(Object bindingComponent, View view, AppCompatImageView iconImage, RecyclerView recyclerView,
            AppCompatTextView titleText) {
        super(bindingComponent, view, iconImage, recyclerView, titleText);
    }

    /**
     * Sets the dirty bit and then calls requestRebind(). The order lets hasPendingBindings() report
     * true while requestRebind() runs.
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
            // Any nonzero value counts as pending, including the -1 briefly set in bind().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
