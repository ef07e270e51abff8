package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import instagram.story.maker.snapstory.R;

public final class TextItemBindingImpl extends TextItemBindingBase {


    /**
     * The slots here are itemText 1 and itemRoot 2, ids that differ from the field names.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.itemText, 1);
        viewIndexes.put(R.id.itemRoot, 2);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public TextItemBindingImpl(Object _bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleText) {
        super(_bindingComponent, root, rootLayout, titleText);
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
