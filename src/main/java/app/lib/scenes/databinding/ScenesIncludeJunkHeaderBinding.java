/*
 * Binds scenes_include_junk_header, keeping its tip text view, looked up by id once in the
 * constructor. The junk fragment's binding makes one with bind on its header include, and inflate
 * does the same on a freshly inflated layout. The binding updates no view itself: the overrides
 * are empty and refuse every variable.
 */
package app.lib.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_include_junk_header, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeJunkHeaderBinding extends ViewDataBinding {
    public final TextView tip;

    public ScenesIncludeJunkHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // tip is null when no view under root has this id.
        tip = root.findViewById(R.id.tip);
    }

    public static ScenesIncludeJunkHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_include_junk_header, parent, attachToParent));
    }

    public static ScenesIncludeJunkHeaderBinding bind(View view) {
        return new ScenesIncludeJunkHeaderBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
