/*
 * Binds a ConstraintLayout root holding a Lottie animation, a text and a MaterialButton, of which
 * only the root is kept as a field. bind() maps four slots, clears the root's tag, stores the
 * binding under dataBinding on the view and invalidates. executeBindings() only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import instagram.story.maker.snapstory.R;

public final class RootLayoutBindingImpl extends RootLayoutBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root is slot 0, so the three IDs take slots 1 to 3.
        VIEWS_WITH_IDS.put(R.id.successAnimation, 1);
        VIEWS_WITH_IDS.put(R.id.successText, 2);
        VIEWS_WITH_IDS.put(R.id.successButton, 3);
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
            // Writing 1 replaces the -1 from bind() and keeps hasPendingBindings() true until the
            // scheduled pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static RootLayoutBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS);
        // These casts check view types and throw ClassCastException on a mismatch. The results are
        // not kept.
        MaterialButton button3 = (MaterialButton)bindings[3];
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
        AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
        // Only slot 0 reaches the constructor, where it becomes root.
        RootLayoutBindingImpl binding = new RootLayoutBindingImpl(null, view, layout0);
        binding.dirtyFlags = -1L;
        binding.root.setTag(null);
        // Stored under the dataBinding key, so reading the binding back from the view needs that
        // same key.
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    public RootLayoutBindingImpl(Object bindingComponent, View view, ConstraintLayout root) {
        super(bindingComponent, view, root);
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
