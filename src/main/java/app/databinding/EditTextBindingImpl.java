package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import instagram.story.maker.snapstory.R;

public final class EditTextBindingImpl extends EditTextBindingBase {


    /**
     * One mapped view, inputField, at slot 1.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.inputField, 1);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public EditTextBindingImpl(Object _bindingComponent, View root, AppCompatEditText inputField) {
        super(_bindingComponent, root, inputField);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }
}
