/*
 * Binds a ConstraintLayout root holding a ViewPager and a TabLayout. bind() maps three slots,
 * passes the tabs (slot 2) and the pager (slot 1) to the constructor, tags the root and
 * invalidates. executeBindings() only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import instagram.story.maker.snapstory.R;

public final class TabPagerBindingImpl extends TabPagerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // pager is slot 1 and tabs is slot 2, the reverse of the constructor's argument order.
        VIEWS_WITH_IDS.put(R.id.pager, 1);
        VIEWS_WITH_IDS.put(R.id.tabs, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 replaces the -1 from bind(), and requestRebind() schedules the pass that
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static TabPagerBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS);
        TabLayout tabLayout2 = (TabLayout)bindings[2];
        ViewPager viewPager1 = (ViewPager)bindings[1];
        TabPagerBindingImpl binding = new TabPagerBindingImpl(null, view, tabLayout2, viewPager1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public TabPagerBindingImpl(Object bindingComponent, View view, TabLayout tabs, ViewPager pager) {
        super(bindingComponent, view, tabs, pager);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
