/*
 * Abstract data-binding base holding a tabbed pager layout's views, including the binding of its
 * included layout typed as ContainerBindingBase. PagerTabBinding fills these from its mapped
 * slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    public final ContainerBindingBase containerBinding;
    public final ProgressBar progressBar;
    public final ViewPager viewPager;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    public TabPagerBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ContainerBindingBase containerBinding, ProgressBar progressBar, ViewPager viewPager,
                               ConstraintLayout rootLayout, TabLayout tabLayout) {
        // ViewDataBinding must be constructed first. Each field is then set once and never
        // reassigned, and none is null-checked.
        super(bindingComponent, root, localFieldCount);
        this.containerBinding = containerBinding;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
