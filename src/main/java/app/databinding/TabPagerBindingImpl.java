package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab pager implementation with two mapped views and no variables.
 */
public final class TabPagerBindingImpl extends TabPagerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Indexes 1 and 2 are used; 0 is left for the root.
        sparseIntArray.put(2131362643, 1);
        sparseIntArray.put(2131362222, 2);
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

    public TabPagerBindingImpl(Object obj, View view, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, tabLayout, viewPager);
    }

}
