/*
 * Wraps the included toolbar: a background frame and an AppCompat Toolbar. SceneAnimBinding
 * reaches it as toolbarLayout by calling bind on the include's root; inflate does the same after
 * inflating the layout itself. Each id is resolved once, and nothing is bound through variables.
 */
package app.scenes.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_include_toolbar, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeToolbarBinding extends ViewDataBinding {
    public final FrameLayout toolbarBg;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ScenesIncludeToolbarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbarBg = root.findViewById(R.id.toolbar_bg);
        // The field's type is the AppCompat Toolbar, so the view with this id must be that class
        // or a subclass, or the assignment throws ClassCastException at construction.
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static ScenesIncludeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_include_toolbar, parent, attachToParent));
    }

    public static ScenesIncludeToolbarBinding bind(View view) {
        return new ScenesIncludeToolbarBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
