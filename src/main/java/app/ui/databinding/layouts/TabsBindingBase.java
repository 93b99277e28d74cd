/*
 * Abstract base for a tab-screen binding that keeps the tab strip and view pager as public final
 * fields; the border view passed to the constructor is not kept.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

    public TabsBindingBase(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, View border, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
}
