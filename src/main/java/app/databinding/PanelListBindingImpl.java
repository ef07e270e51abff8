package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.layouts.LayoutIncludes;

/**
 * Mirrors the content list binding but with its own view ids; the included empty view follows this
 * binding's lifecycle.
 */
public final class PanelListBindingImpl extends PanelListBinding {

    public static final LayoutIncludes INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Size 5 covers the root, the include at index 1 and the mapped views at indexes 2 to 4.
        LayoutIncludes layoutIncludes = new LayoutIncludes(5);
        INCLUDES = layoutIncludes;
        layoutIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{1}, new int[]{2131558473});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131361967, 2);
        sparseIntArray.put(2131362182, 3);
        sparseIntArray.put(2131362418, 4);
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

    public PanelListBindingImpl(Object obj, View view, TextItemBindingBase textItemBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, textItemBinding, appCompatImageView, recyclerView);
    }

}
