/*
 * Holds the cancel and confirm buttons and their container, all found inside one included view.
 * WifiDialogCommonBinding builds it over its buttons view and passes on its own binding component.
 */
package app.wifi.password.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_include_btn, as the data-binding compiler writes it: a field per view with an id. */
public class WifiIncludeBtnBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final Button cancelButton;
    public final Button confirmButton;

    public WifiIncludeBtnBinding(DataBindingComponent component, View root) {
        // The zero means no observable fields, which is why onFieldChange always returns false.
        super(component, root, 0);
        buttonContainer = root.findViewById(R.id.button_container);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returning false treats every variable as unknown, so callers configure the buttons through
     * the fields.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
