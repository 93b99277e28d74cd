package app.cleanup.junk.AdResponse;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_item_wifi_device_detail (a device's detail row), as the data-binding compiler writes it: a field per view with an id. */
public class WifiDeviceBinding extends ViewDataBinding {
    public final android.widget.TextView name;

    public WifiDeviceBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        name = root.findViewById(R.id.name);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
