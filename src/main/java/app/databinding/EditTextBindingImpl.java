/*
 * Binds a layout with one edit text under a ConstraintLayout root: bind() maps the inputField id
 * to slot 1, casts it and constructs the binding around it. The class only tracks whether a rebind
 * is pending and writes nothing into the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import instagram.story.maker.snapstory.R;

public final class EditTextBindingImpl extends EditTextBindingBase {


    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.inputField, 1);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static EditTextBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // Two slots, the root at 0 and the field at 1; the cast of slot 0 to ConstraintLayout just
        // below throws ClassCastException if the layout's root is another type.
        Object[] bindings = mapBindings(bindingComponent, view, 2, null, viewIndexes);
        AppCompatEditText editText1 = (AppCompatEditText)bindings[1];
        EditTextBindingImpl binding = new EditTextBindingImpl(null, view, editText1);
        // Every bit set, then replaced by 1 in invalidateAll(); both count as pending.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public EditTextBindingImpl(Object _bindingComponent, View root, AppCompatEditText inputField) {
        super(_bindingComponent, root, inputField);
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
