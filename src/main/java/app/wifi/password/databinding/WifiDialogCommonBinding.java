/*
 * Wraps an inflated dialog layout so callers reach its title, message and button row through typed
 * fields. inflate hands the inflated view to bind, which calls the constructor with no binding
 * component; the constructor looks up each view once and builds the nested button-row binding over
 * the included view.
 */
package app.wifi.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_dialog_common, as the data-binding compiler writes it: a field per view with an id. */
public class WifiDialogCommonBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final WifiIncludeBtnBinding buttons;

    public WifiDialogCommonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        messageView = root.findViewById(R.id.message_view);
        // The layout must hold a view with id buttons, because the nested binding looks up its own
        // buttons inside that view.
        buttons = new WifiIncludeBtnBinding(component, root.findViewById(R.id.buttons));
    }

    public static WifiDialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.wifi_dialog_common, parent, attachToParent));
    }

    public static WifiDialogCommonBinding bind(View view) {
        return new WifiDialogCommonBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * No variables are bound and executeBindings is empty, so callers set text and listeners
     * through the fields directly.
     */
    @Override protected void executeBindings() { }
}
