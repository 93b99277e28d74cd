/*
 * Gives direct access to the views of the Wi-Fi home screen, with a nested binding for the
 * included title bar. The outer constructor finds the title bar's root by id and builds a
 * TitleBarBinding on it. That binding treats the root as a FrameLayout and finds the toolbar
 * inside it. Neither binding declares variables or binds anything, so callers fill the lists and
 * views themselves.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_fragment_home (the Wi-Fi home), as the data-binding compiler writes it: a field per view with an id. */
public class HeaderBaseBinding extends ViewDataBinding {
    public final TitleBarBinding titleBar;
    public final FrameLayout actionLayout;
    public final FrameLayout headerContainer;
    public final RecyclerView countList;
    public final RecyclerView sceneList;

    public HeaderBaseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The component is shared with the nested binding. R.id.title_bar must exist under root,
        // because a null from findViewById would leave the nested binding without a root to
        // search.
        titleBar = new TitleBarBinding(component, root.findViewById(R.id.title_bar));
        actionLayout = root.findViewById(R.id.action_layout);
        headerContainer = root.findViewById(R.id.header_container);
        // count_list and scene_list are separate RecyclerViews, and each is given its own adapter
        // by the caller.
        countList = root.findViewById(R.id.count_list);
        sceneList = root.findViewById(R.id.scene_list);
    }

    /**
     * With no variables or observed fields, nothing here is ever pending or rebound.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout wifi_include_home_title_bar. */
    public static class TitleBarBinding extends ViewDataBinding {
        public final FrameLayout titleBarBg;
        public final androidx.appcompat.widget.Toolbar toolbar;

        public TitleBarBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            // The cast throws a ClassCastException unless the included layout's root view is a
            // FrameLayout.
            titleBarBg = (FrameLayout) root;
            toolbar = root.findViewById(R.id.toolbar);
        }

        /**
         * Same empty hooks as the outer binding: the nested binding holds views and binds nothing.
         */
        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}
