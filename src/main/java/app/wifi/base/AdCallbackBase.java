/*
 * Holds direct references to the views of the Wi-Fi password dialog, each found by id once when
 * the binding is built. inflate builds the view tree and hands its root to the constructor, so
 * callers normally go through inflate. No variables are declared and nothing is bound: every
 * data-binding hook is empty or reports no work, so callers read and write the views themselves.
 */
package app.wifi.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_dialog_input_password, as the data-binding compiler writes it: a field per view with an id. */
public class AdCallbackBase extends ViewDataBinding {
    public final ImageView closeButton;
    public final EditText passwordEdit;
    public final ImageView visibilityIcon;
    public final TextView hintText;
    public final Button cancelButton;
    public final Button confirmButton;

    public AdCallbackBase(DataBindingComponent component, View root) {
        // Zero observed local fields, which matches onFieldChange returning false for every field.
        super(component, root, 0);
        // findViewById returns null for an id that is not under root, so any of these fields is
        // null if the layout lacks that view.
        closeButton = root.findViewById(R.id.close_button);
        passwordEdit = root.findViewById(R.id.password_edit);
        visibilityIcon = root.findViewById(R.id.visibility_icon);
        hintText = root.findViewById(R.id.hint_text);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static AdCallbackBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns parent rather than the new layout, so the
        // id lookups then start from parent.
        return new AdCallbackBase(null, inflater.inflate(R.layout.wifi_dialog_input_password, parent, attachToParent));
    }

    /**
     * With no variables and no observed fields, nothing is ever pending and every variable id is
     * rejected.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
