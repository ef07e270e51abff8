/*
 * Binds a ConstraintLayout root containing a card with a progress frame, three texts and a
 * ProgressBar. bind() maps seven slots, passes six of them to the constructor, clears the root's
 * tag, and stores the binding on the root under dataBinding before invalidating. executeBindings()
 * only clears dirtyFlags, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import instagram.story.maker.snapstory.R;

public final class ProgressCardBindingImpl extends ProgressCardBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root is slot 0, and these six IDs fill slots 1 to 6, hence an array of 7.
        VIEWS_WITH_IDS.put(R.id.card_view, 1);
        VIEWS_WITH_IDS.put(R.id.progressFrame, 2);
        VIEWS_WITH_IDS.put(R.id.progressTitle, 3);
        VIEWS_WITH_IDS.put(R.id.progressPercent, 4);
        VIEWS_WITH_IDS.put(R.id.saveProgressBar, 5);
        VIEWS_WITH_IDS.put(R.id.progressMessage, 6);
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
            // Writing 1 replaces the -1 from bind(), and requestRebind() then schedules the pass
            // that clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static ProgressCardBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS);
        ProgressBar progressBar5 = (ProgressBar)bindings[5];
        MaterialCardView cardView1 = (MaterialCardView)bindings[1];
        FrameLayout frameLayout2 = (FrameLayout)bindings[2];
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
        // The text at slot 4 is cast to check its type only. subtitle comes from slot 6, not slot
        // 4.
        AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
        AppCompatTextView textView6 = (AppCompatTextView)bindings[6];
        // Constructor order: progress bar from slot 5, card 1, frame 2, the root 0 as layout,
        // title 3, subtitle 6.
        ProgressCardBindingImpl binding = new ProgressCardBindingImpl(null, view, progressBar5, cardView1, frameLayout2, layout0, textView3, textView6);
        binding.dirtyFlags = -1L;
        // layout is the root, so this clears the root's tag after mapping.
        binding.layout.setTag(null);
        // Stored under the dataBinding key, so any code that reads the binding back from the view
        // must use the same key.
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    public ProgressCardBindingImpl(Object bindingComponent, View view, ProgressBar progressBar, MaterialCardView card, FrameLayout frame, ConstraintLayout layout, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, view, progressBar, card, frame, layout, title, subtitle);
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
