package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Concrete binding with seven mapped views and no variables.
 */
public final class BaseBindingImpl extends BaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Indexes run 1 to 7; index 0 is left for the root.
        sparseIntArray.put(2131361973, 1);
        sparseIntArray.put(2131362189, 2);
        sparseIntArray.put(2131362589, 3);
        sparseIntArray.put(2131362402, 4);
        sparseIntArray.put(2131362413, 5);
        sparseIntArray.put(2131362396, 6);
        sparseIntArray.put(2131361929, 7);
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

    public BaseBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
