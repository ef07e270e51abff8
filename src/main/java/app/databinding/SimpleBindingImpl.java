/*
 * Binds a RelativeLayout root whose views are found by ID. They include a ConstraintLayout, an
 * image, two TextInputLayouts each wrapping a TextInputEditText, a MaterialButton, a LinearLayout
 * and a ProgressBar. None of these views is kept as a field. bind() maps ten slots, checks each
 * view's type by casting, tags the root and invalidates. There are no variables or observed
 * fields, so executeBindings() just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import instagram.story.maker.snapstory.R;

public final class SimpleBindingImpl extends SimpleBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root is slot 0, so these nine IDs fill slots 1 to 9 of a ten-slot array.
        VIEWS_WITH_IDS.put(R.id.feedbackToolbar, 1);
        VIEWS_WITH_IDS.put(R.id.feedbackBack, 2);
        VIEWS_WITH_IDS.put(R.id.feedbackTitleLayout, 3);
        VIEWS_WITH_IDS.put(R.id.feedbackTitle, 4);
        VIEWS_WITH_IDS.put(R.id.feedbackDescriptionLayout, 5);
        VIEWS_WITH_IDS.put(R.id.feedbackDescription, 6);
        VIEWS_WITH_IDS.put(R.id.feedbackSubmit, 7);
        VIEWS_WITH_IDS.put(R.id.feedbackButtons, 8);
        VIEWS_WITH_IDS.put(R.id.feedbackProgress, 9);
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
            // Writing 1 replaces the -1 from bind(), and requestRebind() schedules the pass that
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static SimpleBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS);
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // slot. Nothing from them is stored.
        MaterialButton button7 = (MaterialButton)bindings[7];
        TextInputEditText editText6 = (TextInputEditText)bindings[6];
        TextInputEditText editText4 = (TextInputEditText)bindings[4];
        ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        LinearLayout linearLayout8 = (LinearLayout)bindings[8];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        TextInputLayout inputLayout5 = (TextInputLayout)bindings[5];
        TextInputLayout inputLayout3 = (TextInputLayout)bindings[3];
        ProgressBar progressBar9 = (ProgressBar)bindings[9];
        // Zero local fields means nothing is observed.
        SimpleBindingImpl binding = new SimpleBindingImpl(null, view, 0);
        // -1 is replaced by 1 when invalidateAll() runs below.
        binding.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public SimpleBindingImpl(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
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
