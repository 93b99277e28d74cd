/*
 * Looks up the menu dialog's name text, list and button once, and keeps the network being shown.
 * The name is written straight from setMenu rather than through executeBindings, which is empty.
 * The view therefore changes at the call, and no pending binding is ever reported.
 */
package app.wifi.password.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.receiver.WifiInfo2;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_dialog_menu, as the data-binding compiler writes it: a field per view with an id, variable menu. */
public class WifiDialogMenuBinding extends ViewDataBinding {
    public final TextView wifiName;
    public final RecyclerView recycler;
    public final TextView button;
    private WifiInfo2 mMenu;

    public WifiDialogMenuBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        wifiName = root.findViewById(R.id.wifi_name);
        recycler = root.findViewById(R.id.recycler);
        button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    public static WifiDialogMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation passes no binding component. The view is attached to parent only when
        // attachToParent is true.
        return new WifiDialogMenuBinding(null, inflater.inflate(R.layout.wifi_dialog_menu, parent, attachToParent));
    }

    public WifiInfo2 getMenu() { return mMenu; }

    /** the layout shows the name of menu */
    public void setMenu(WifiInfo2 menu) {
        mMenu = menu;
        // A null menu clears the name to an empty string. Otherwise the network's name is shown,
        // so a network named Home puts Home in wifiName.
        wifiName.setText(menu == null ? "" : menu.getName());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
