/*
 * Wraps the included status toolbar: a frame for the status bar area and an AppCompat Toolbar.
 * TabDataSource reaches it as toolbarLayout by calling bind on the include's root; inflate serves
 * a standalone inflation. Each id is resolved once, and no variables are bound.
 */
package app.scenes.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_include_status_toolbar, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeStatusToolbarBinding extends ViewDataBinding {
    public final FrameLayout statusBarView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ScenesIncludeStatusToolbarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        statusBarView = root.findViewById(R.id.status_bar_view);
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static ScenesIncludeStatusToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attaching, LayoutInflater returns the parent, which then becomes the root and the
        // search scope for both ids.
        return bind(inflater.inflate(R.layout.scenes_include_status_toolbar, parent, attachToParent));
    }

    public static ScenesIncludeStatusToolbarBinding bind(View view) {
        return new ScenesIncludeStatusToolbarBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
