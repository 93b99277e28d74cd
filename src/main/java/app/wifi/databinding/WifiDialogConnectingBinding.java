/*
 * Binds the Wi-Fi connecting dialog. It finds the name text, the progress bar and the list by id,
 * and shows the name of the network held by a ConnectingState. setState writes the name at once
 * instead of scheduling a rebind. The text therefore reflects state.wifi only as it was at that
 * call, and later changes to the holder do not reach the view unless setState runs again.
 */
package app.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.receiver.WifiInfo2;
import app.wifi.model.ConnectingState;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_dialog_connecting, as the data-binding compiler writes it: a field per view with an id, variable state. */
public class WifiDialogConnectingBinding extends ViewDataBinding {
    public final TextView wifiName;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Kept only for getState; the binding hooks never read it.
     */
    private ConnectingState mState;

    public WifiDialogConnectingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        wifiName = root.findViewById(R.id.wifi_name);
        progressBar = root.findViewById(R.id.progress_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static WifiDialogConnectingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, so the id lookups then start at
        // parent.
        return new WifiDialogConnectingBinding(null, inflater.inflate(R.layout.wifi_dialog_connecting, parent, attachToParent));
    }

    public ConnectingState getState() { return mState; }

    /** the layout shows the name of state.wifi */
    public void setState(ConnectingState state) {
        mState = state;
        // A null state and an empty wifi holder both end in an empty name rather than an
        // exception.
        WifiInfo2 wifi = state == null ? null : state.getWifi().get();
        // An empty string, not null, is set when there is no network. A state whose wifi has the
        // name X shows X.
        wifiName.setText(wifi == null ? "" : wifi.getName());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Does nothing, because setState does all the display work itself.
     */
    @Override protected void executeBindings() { }
}
