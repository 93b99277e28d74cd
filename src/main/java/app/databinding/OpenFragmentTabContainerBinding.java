/*
 * Adds two view lookups to its base binding, made once after the base constructor runs. It
 * overrides the binding methods, so this class does nothing on rebind and reports no pending work.
 */
package app.databinding;

import android.view.View;

import app.splash.ad.databinding.TabContainerBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** The generated binding of open_fragment_tab_container (its base holds the loading views). */
public class OpenFragmentTabContainerBinding extends TabContainerBinding {
    public final View tabRoot;
    public final View placeholder;

    public OpenFragmentTabContainerBinding(View root) {
        super(root);
        tabRoot = root.findViewById(R.id.tab_root);
        // Either field is null if its id is not found under root.
        placeholder = root.findViewById(R.id.placeholder);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
