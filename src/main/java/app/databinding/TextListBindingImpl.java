package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Text list binding without variables; the bind cycle just clears the flag set on invalidate.
 */
public final class TextListBindingImpl extends TextListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Four mapped views take indexes 1 to 4.
        sparseIntArray.put(2131362264, 1);
        sparseIntArray.put(2131362589, 2);
        sparseIntArray.put(2131362618, 3);
        sparseIntArray.put(2131362424, 4);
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

    public TextListBindingImpl(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, recyclerView, appCompatTextView, appCompatTextView2);
    }

}
