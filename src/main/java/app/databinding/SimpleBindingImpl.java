package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * No variables are bound, so the bind cycle only sets or clears the single dirty bit.
 */
public final class SimpleBindingImpl extends SimpleBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Nine mapped views take indexes 1 to 9, leaving 0 for the root.
        sparseIntArray.put(2131361968, 1);
        sparseIntArray.put(2131362188, 2);
        sparseIntArray.put(2131362225, 3);
        sparseIntArray.put(2131361811, 4);
        sparseIntArray.put(2131362224, 5);
        sparseIntArray.put(2131361810, 6);
        sparseIntArray.put(2131361807, 7);
        sparseIntArray.put(2131362023, 8);
        sparseIntArray.put(2131362409, 9);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j();
    }

    public SimpleBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
