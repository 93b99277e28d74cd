/*
 * Holds the single text view of a scanned-device row, found once by id in the constructor. None of
 * the binding hooks do anything: no variable is accepted, no binding is ever pending and
 * executeBindings writes nothing, so callers set the text through the public field.
 */
package app.cleanup.junk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_item_wifi_device (a device the LAN scan found), as the data-binding compiler writes it. */
public class ScenesItemWifiDeviceBinding extends ViewDataBinding {
    public final TextView text;

    public ScenesItemWifiDeviceBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        text = root.findViewById(R.id.text);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
