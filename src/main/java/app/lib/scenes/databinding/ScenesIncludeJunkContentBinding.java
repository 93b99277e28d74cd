/*
 * Binds scenes_include_junk_content, whose one tracked view is the label text view, found by id in
 * the constructor. The junk fragment's binding creates it with bind on its content include;
 * inflate inflates the layout and hands the result to bind. The overrides do nothing and take no
 * variables.
 */
package app.lib.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_include_junk_content, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeJunkContentBinding extends ViewDataBinding {
    public final TextView label;

    public ScenesIncludeJunkContentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        label = root.findViewById(R.id.label);
    }

    public static ScenesIncludeJunkContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater answers parent, so bind looks up label within
        // parent.
        return bind(inflater.inflate(R.layout.scenes_include_junk_content, parent, attachToParent));
    }

    public static ScenesIncludeJunkContentBinding bind(View view) {
        return new ScenesIncludeJunkContentBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
