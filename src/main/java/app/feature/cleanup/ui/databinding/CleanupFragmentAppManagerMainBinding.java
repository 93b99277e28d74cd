/*
 * The binding wraps only the root of cleanup_fragment_app_manager_main, since the layout has no
 * views with ids and no variables. inflate hands the inflated root to bind, which builds the
 * binding without a DataBindingComponent. The overridden hooks are empty because there is nothing
 * to rebind.
 */
package app.feature.cleanup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_app_manager_main, as the data-binding compiler writes it: a field per view with an id. */
public class CleanupFragmentAppManagerMainBinding extends ViewDataBinding {

    public CleanupFragmentAppManagerMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Stores this binding as the root's tag, which lets DataBindingUtil.getBinding return it
        // from the view.
        setRootTag(root);
    }

    public static CleanupFragmentAppManagerMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_app_manager_main, parent, attachToParent));
    }

    public static CleanupFragmentAppManagerMainBinding bind(View view) {
        return new CleanupFragmentAppManagerMainBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
