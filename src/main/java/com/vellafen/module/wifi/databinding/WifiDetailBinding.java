/*
 * Looks up each view of the detail screen by id once, in the constructor, and builds a nested
 * binding for the title bar over the title_bar view, which looks up its own views the same way. No
 * layout variables or observable fields exist, so every binding hook is a no-op or returns false.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_fragment_detail, as the data-binding compiler writes it: a field per view with an id. */
public class WifiDetailBinding extends ViewDataBinding {
    public final TitleBarBinding titleBar;
    public final RecyclerView recyclerView;
    public final Button button;

    public WifiDetailBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observed local fields; there are none, so onFieldChange never has
        // anything to report.
        super(component, root, 0);
        // findViewById searches the view and its descendants, so include and toolbar must sit
        // inside title_bar.
        titleBar = new TitleBarBinding(component, root.findViewById(R.id.title_bar));
        recyclerView = root.findViewById(R.id.recycler_view);
        button = root.findViewById(R.id.button);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for any id, because the layout declares no variable to set.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout wifi_include_detail_title. */
    public static class TitleBarBinding extends ViewDataBinding {
        public final FrameLayout include;
        public final androidx.appcompat.widget.Toolbar toolbar;

        public TitleBarBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            include = root.findViewById(R.id.include);
            toolbar = root.findViewById(R.id.toolbar);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}
