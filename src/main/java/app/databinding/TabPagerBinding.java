/*
 * Abstract binding holding a TabLayout and a ViewPager as public final fields, with no observed
 * local fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final ViewPager pager;

    public static final int DEFAULT_FLAGS = 0;

    public TabPagerBinding(Object bindingComponent, View view, TabLayout tabs, ViewPager pager) {
        super(bindingComponent, view, 0);
        this.tabs = tabs;
        this.pager = pager;
    }

}
