package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Shares the simple binding base but maps its own three views, with no variables.
 */
public final class SimpleTextBindingImpl extends SimpleBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Indexes 1 to 3 are used; 0 is left for the root.
        sparseIntArray.put(2131362190, 1);
        sparseIntArray.put(2131362193, 2);
        sparseIntArray.put(2131362194, 3);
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

    public SimpleTextBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
