/*
 * bind() maps a small layout into three slots, keeps the root and the text view, and attaches
 * itself to the root under R.id.dataBinding. The binding pushes no data into its views; dirtyFlags
 * records only whether a rebind is pending and changes under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import instagram.story.maker.snapstory.R;

public final class TextItemBindingImpl extends TextItemBindingBase {


    /**
     * Slot 1 is the animation, which has no field; slot 2 is the title text.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.emptyAnimation, 1);
        viewIndexes.put(R.id.emptyText, 2);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static TextItemBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // Three slots, 0 to 2, with the root at 0.
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, viewIndexes);
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
        AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
        // The root from slot 0 becomes rootLayout and slot 2 becomes titleText.
        TextItemBindingImpl binding = new TextItemBindingImpl(null, view, layout0, textView2);
        binding.dirtyFlags = -1L;
        // rootLayout is the root view, so its mapping tag is cleared here.
        binding.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        // Sets dirtyFlags to 1 and requests a rebind, after the binding is already stored on the
        // view.
        binding.invalidateAll();
        return binding;
    }

    public TextItemBindingImpl(Object _bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleText) {
        super(_bindingComponent, root, rootLayout, titleText);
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
     * Writes under the lock, then calls requestRebind() outside it.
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
