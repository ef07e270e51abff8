/*
 * bind() turns a ConstraintLayout-rooted row into a binding by asking mapBindings for a seven-slot
 * array, casting each id-matched slot and passing them to the constructor in base-class order. The
 * root is kept in no field; its tag is cleared and the binding is attached to it. dirtyFlags is
 * the only state, and no view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import instagram.story.maker.snapstory.R;

public final class RelativeButtonsBindingImpl extends RelativeButtonsBindingBase {


    /**
     * Six ids take slots 1 to 6, in the order the constructor reads them: the content layout,
     * the right and left icons, the subtitle, the title and the action button.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.contentLayout, 1);
        viewIndexes.put(R.id.rightIcon, 2);
        viewIndexes.put(R.id.leftIcon, 3);
        viewIndexes.put(R.id.relativeSubtitleText, 4);
        viewIndexes.put(R.id.relativeTitleText, 5);
        viewIndexes.put(R.id.actionButton, 6);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static RelativeButtonsBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 plus the six ids at 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, view, 7, null, viewIndexes);
        MaterialButton button6 = (MaterialButton)bindings[6];
        AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
        AppCompatTextView textView5 = (AppCompatTextView)bindings[5];
        AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
        // Slot 3 goes to leftIcon and slot 2 to rightIcon, and slot 5 is the title while slot 4 is
        // the subtitle; each pair is passed in reverse slot order, so check the casts above before
        // reordering.
        RelativeButtonsBindingImpl binding = new RelativeButtonsBindingImpl(null, view, button6, imageView3, imageView2, relativeLayout1, textView5, textView4);
        // -1L sets all 64 bits; invalidateAll() then writes 1.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public RelativeButtonsBindingImpl(Object _bindingComponent, View root, MaterialButton actionButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, RelativeLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, root, actionButton, leftIcon, rightIcon, contentLayout, titleText, subtitleText);
    }

    /**
     * Clears the flag without updating any view, so a second call has no further effect and
     * hasPendingBindings() stays false until the next invalidateAll().
     */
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

    /**
     * Accepts no variable ids; every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
