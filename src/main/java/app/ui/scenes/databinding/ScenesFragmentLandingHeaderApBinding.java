/*
 * Holds the hotspot header's name text and settings button, found by id under an already inflated
 * root. This class has no inflate or bind factory. The view-data overrides are no-ops, so
 * SceneHeaderFragment writes the name into tvName itself.
 */
package app.ui.scenes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_landing_header_ap, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentLandingHeaderApBinding extends ViewDataBinding {
    public final TextView tvName;
    public final Button btnSettings;

    public ScenesFragmentLandingHeaderApBinding(DataBindingComponent component, View root) {
        // Zero local fields: nothing here is observed.
        super(component, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        btnSettings = root.findViewById(R.id.btn_settings);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
