/*
 * Binds a layout whose ConstraintLayout root holds seven views found by ID: a ConstraintLayout, an
 * image, a text, a RelativeLayout with a StyledPlayerView, a ProgressBar and a MaterialButton.
 * None of these views is kept as a field. bind() maps the inflated tree into an eight-slot array
 * and checks each slot's type by casting. It then stores the binding on the root and calls
 * invalidateAll(), which marks the binding dirty and schedules a rebind. There are no variables or
 * observed fields, so executeBindings() only clears dirtyFlags, and hasPendingBindings() turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

import instagram.story.maker.snapstory.R;

public final class BaseBindingImpl extends BaseBinding {

    /**
     * Maps each view resource ID to its slot in the array that mapBindings fills. Slot 0 is the
     * root, so these IDs take slots 1 to 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit set of pending work, read and written under synchronized(this) in the three overrides.
     * Nonzero means a pass is still due.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.templateToolbar, 1);
        VIEWS_WITH_IDS.put(R.id.backButton, 2);
        VIEWS_WITH_IDS.put(R.id.titleText, 3);
        VIEWS_WITH_IDS.put(R.id.playerLayout, 4);
        VIEWS_WITH_IDS.put(R.id.player, 5);
        VIEWS_WITH_IDS.put(R.id.progressBar, 6);
        VIEWS_WITH_IDS.put(R.id.videoRequestBTN, 7);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because no expressions are bound here.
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
            // Writing 1 rather than OR-ing replaces whatever was pending, including the -1 set in
            // bind().
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings() for a later frame instead of running it here.
        requestRebind();
    }

    public static BaseBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // The size 8 is the root at slot 0 plus the seven IDs above. The null includes argument
        // means no included layouts are expected.
        Object[] bindings = mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS);
        // Each cast throws ClassCastException if the view at that slot has another type. The
        // results are not stored in the binding.
        MaterialButton button7 = (MaterialButton)bindings[7];
        ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        ProgressBar progressBar6 = (ProgressBar)bindings[6];
        RelativeLayout relativeLayout4 = (RelativeLayout)bindings[4];
        StyledPlayerView playerView5 = (StyledPlayerView)bindings[5];
        AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
        // Zero local fields means this binding observes nothing.
        BaseBindingImpl binding = new BaseBindingImpl(null, view, 0);
        // -1 sets every bit, and invalidateAll() a few lines on replaces it with 1.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public BaseBindingImpl(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are accepted, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
