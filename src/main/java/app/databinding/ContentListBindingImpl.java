package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.layouts.LayoutIncludes;

/**
 * Concrete list binding; the included empty view is rebound and invalidated together with this
 * one.
 */
public final class ContentListBindingImpl extends ContentListBinding {

    public static final LayoutIncludes INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // The array size of 5 covers the root, the include and the three mapped views.
        LayoutIncludes layoutIncludes = new LayoutIncludes(5);
        INCLUDES = layoutIncludes;
        // Slot 0 holds one include named empty_view, stored at index 1 with the given layout id.
        layoutIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{1}, new int[]{2131558473});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Mapped views take indexes 2 to 4, after the root and the include.
        sparseIntArray.put(2131361983, 2);
        sparseIntArray.put(2131362195, 3);
        sparseIntArray.put(2131362421, 4);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.emptyView.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        TextItemBindingBase textItemBinding = this.emptyView;
        textItemBinding.f();
        j();
    }

    public ContentListBindingImpl(Object obj, View view, TextItemBindingBase textItemBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, textItemBinding, appCompatImageView, recyclerView);
    }
}
