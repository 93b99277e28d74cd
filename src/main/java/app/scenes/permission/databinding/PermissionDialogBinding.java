/*
 * Wraps the permission dialog's title, message and two button texts. inflate inflates the layout
 * and constructs the binding directly, without a bind factory. The constructor tags the root with
 * this binding before it resolves the ids. The hooks stay empty, so callers fill the texts and set
 * click listeners themselves.
 */
package app.scenes.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scenes.permission.R;

/** Binding of layout scenes_permission_dialog, as the data-binding compiler writes it: a field per view with an id. */
public class PermissionDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView allowButton;
    public final TextView denyButton;

    public PermissionDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Data binding reads this tag to find a view's binding, so DataBindingUtil.getBinding on
        // the root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        titleText = root.findViewById(R.id.title_text);
        messageText = root.findViewById(R.id.message_text);
        allowButton = root.findViewById(R.id.allow_button);
        denyButton = root.findViewById(R.id.deny_button);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the parent is returned, so the parent is tagged and used as
        // root instead of the dialog's own view.
        return new PermissionDialogBinding(null, inflater.inflate(R.layout.scenes_permission_dialog, parent, attachToParent));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
