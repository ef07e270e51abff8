package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layouts.LayoutIncludes;
import app.listeners.CategoryAdapter;

/**
 * The only implementation here that binds a variable: the adapter, applied to the recycler view
 * during the bind pass.
 */
public final class MainBindingImpl extends MainBinding {

    public static final LayoutIncludes INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Size 12 covers the root, indexes 1 to 3 for the layouts and include, and the mapped
        // views at 4 to 11.
        LayoutIncludes layoutIncludes = new LayoutIncludes(12);
        INCLUDES = layoutIncludes;
        // The empty_view include sits inside the view at slot 1 and is stored at index 3.
        layoutIncludes.setIncludes(1, new String[]{"empty_view"}, new int[]{3}, new int[]{2131558473});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131361982, 4);
        sparseIntArray.put(2131362206, 5);
        sparseIntArray.put(2131362204, 6);
        sparseIntArray.put(2131362197, 7);
        sparseIntArray.put(2131361971, 8);
        sparseIntArray.put(2131362608, 9);
        sparseIntArray.put(2131361972, 10);
        sparseIntArray.put(2131362612, 11);
    }

    @Override
    public final void a() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The adapter field is read once so the value checked and the value set are the same.
        CategoryAdapter categoryAdapter = this.adapter;
        // the adapter is rebound only when its dirty bits are set
        if ((j & 6) != 0) {
            this.recyclerView.setAdapter(categoryAdapter);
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
            this.dirtyFlags = 4;
        }
        TextItemBindingBase textItemBinding = this.emptyView;
        textItemBinding.f();
        j();
    }

    public MainBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextItemBindingBase textItemBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, constraintLayout, constraintLayout2, textItemBinding, appCompatImageView, appCompatImageView2, recyclerView, relativeLayout, appCompatTextView);
    }

}
