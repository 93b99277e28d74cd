/*
 * Binds one Wi-Fi network row. It finds the signal icon, the name text and the more icon by id,
 * and writes the name of the held WifiInfo2 into the text view. setItem stores the item and asks
 * for a rebind, and executeBindings then copies the item's name into nameText.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.network.receiver.WifiInfo2;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_item_wifi_info (a network row), as the data-binding compiler writes it: a field per view with an id, variable item. */
public class ItemViewProvider extends ViewDataBinding {
    public final ImageView signalIcon;
    public final TextView nameText;
    public final ImageView connectButton;
    private WifiInfo2 mItem;

    public ItemViewProvider(DataBindingComponent component, View root) {
        super(component, root, 0);
        signalIcon = root.findViewById(R.id.item_wifi_info_signal_iv);
        nameText = root.findViewById(R.id.item_wifi_info_name_tv);
        // The more icon's id is bound to the field named connectButton.
        connectButton = root.findViewById(R.id.item_wifi_info_more_iv);
        setRootTag(root);
    }

    public WifiInfo2 getItem() { return mItem; }

    /** the row shows item.name */
    public void setItem(WifiInfo2 item) {
        mItem = item;
        // requestRebind schedules executeBindings instead of running it now, so the text changes
        // on the next frame or on an explicit executePendingBindings.
        requestRebind();
    }

    @Override public void invalidateAll() { }
    /**
     * Reports pending work whenever an item is set, even after executeBindings has run, because
     * binding never clears mItem.
     */
    @Override public boolean hasPendingBindings() { return mItem != null; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // A null item clears the text instead of throwing.
        nameText.setText(mItem == null ? null : mItem.getName());
    }
}
