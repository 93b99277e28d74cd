package app.core.feature.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_item_wifi_state (the Wi-Fi state row), as the data-binding compiler writes it: a field per view with an id. */
public class WifiStateBinding extends ViewDataBinding {
    public final TextView stateText;
    public final TextView actionButton;

    public WifiStateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        stateText = root.findViewById(R.id.item_wifi_state_tv);
        actionButton = root.findViewById(R.id.item_wifi_state_btn);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
