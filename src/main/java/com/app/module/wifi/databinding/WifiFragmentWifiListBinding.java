/*
 * Looks up the Wi-Fi list page's views once: the swipe-refresh layout, the recycler of networks, a
 * frame container and the included toolbar. The toolbar's two views live in the nested
 * ToolbarBinding, which is built over the included view so their ids are searched only inside it.
 * No variables are bound and executeBindings is empty, so the page drives every view through these
 * fields.
 */
package com.app.module.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_fragment_wifi_list, as the data-binding compiler writes it: a field per view with an id. */
public class WifiFragmentWifiListBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView wifiRecycler;
    public final FrameLayout containerFrame;

    public WifiFragmentWifiListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The layout must contain a view with id toolbar_bar, because the nested binding runs its
        // lookups on it.
        toolbarBar = new ToolbarBinding(component, root.findViewById(R.id.toolbar_bar));
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        wifiRecycler = root.findViewById(R.id.wifi_recycler);
        containerFrame = root.findViewById(R.id.container_frame);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout wifi_include_list_toolbar. */
    public static class ToolbarBinding extends ViewDataBinding {
        public final FrameLayout toolbarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;

        public ToolbarBinding(DataBindingComponent component, View root) {
            // Passes the outer binding component on, with zero observable fields.
            super(component, root, 0);
            toolbarLayout = root.findViewById(R.id.toolbar_layout);
            toolbar = root.findViewById(R.id.toolbar);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}
