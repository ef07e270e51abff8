/*
 * Fills in ButtonListBinding: bind() resolves the views by ID, passes them to the constructor and
 * arms the binding for one rebind pass. There are no variables or observed fields, so
 * executeBindings() only clears dirtyFlags. Until that pass runs, hasPendingBindings() reports
 * true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import instagram.story.maker.snapstory.R;

public final class ButtonListBindingImpl extends ButtonListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root is slot 0, so these four IDs take slots 1 to 4 and mapBindings needs an array
        // of 5.
        VIEWS_WITH_IDS.put(R.id.textsIcon, 1);
        VIEWS_WITH_IDS.put(R.id.textsList, 2);
        VIEWS_WITH_IDS.put(R.id.textsButton, 3);
        VIEWS_WITH_IDS.put(R.id.textsTitle, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 replaces the -1 from bind(). Any nonzero value keeps hasPendingBindings()
            // true until executeBindings() runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static ButtonListBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS);
        AppCompatImageView imageView1 = (AppCompatImageView)bindings[1];
        // Slot 0 is the root itself, and here it becomes the layout field.
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        MaterialButton button3 = (MaterialButton)bindings[3];
        RecyclerView recyclerView2 = (RecyclerView)bindings[2];
        AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
        // The arguments follow slot order 1, 0, 3, 2, 4 to match the field order icon, layout,
        // button, list, title.
        ButtonListBindingImpl binding = new ButtonListBindingImpl(null, view, imageView1, layout0, button3, recyclerView2, textView4);
        binding.dirtyFlags = -1L;
        // layout is the root view, so this clears the root's tag after mapBindings has read it.
        binding.layout.setTag(null);
        // Stores the binding in the root view's tag under the dataBinding key, which any lookup of
        // it from the view must use.
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    public ButtonListBindingImpl(Object bindingComponent, View view, AppCompatImageView icon, ConstraintLayout layout, MaterialButton button, RecyclerView list, AppCompatTextView title) {
        super(bindingComponent, view, icon, layout, button, list, title);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
