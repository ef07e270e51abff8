package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.layouts.LayoutIncludes;

/**
 * Calendar implementation that keeps the month and year includes in step with its own bind and
 * invalidate cycle.
 */
public final class CalendarBindingImpl extends CalendarBinding {

    public static final LayoutIncludes INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Size 11 covers the root, the container at 1, the includes at 2 and 3, and mapped views
        // at 4 to 10.
        LayoutIncludes layoutIncludes = new LayoutIncludes(11);
        INCLUDES = layoutIncludes;
        // Two includes are placed under slot 1, at indexes 2 and 3, with layout ids in matching
        // order.
        layoutIncludes.setIncludes(1, new String[]{"item_month", "item_year"}, new int[]{2, 3}, new int[]{2131558495, 2131558498});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131362640, 4);
        sparseIntArray.put(2131362198, 5);
        sparseIntArray.put(2131362267, 6);
        sparseIntArray.put(2131362579, 7);
        sparseIntArray.put(2131362596, 8);
        sparseIntArray.put(2131362157, 9);
        sparseIntArray.put(2131362613, 10);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.monthView.b();
        this.yearView.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.monthView.d()) {
            return true;
        }
        if (this.yearView.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.monthView.f();
        this.yearView.f();
        j();
    }

    public CalendarBindingImpl(Object obj, View view, AppCompatImageView appCompatImageView, CardButtonsBindingBase cardButtonsBinding, AppCompatTextView appCompatTextView, TextureView textureView, CardTextBindingBase cardTextBinding) {
        super(obj, view, appCompatImageView, cardButtonsBinding, appCompatTextView, textureView, cardTextBinding);
    }

}
