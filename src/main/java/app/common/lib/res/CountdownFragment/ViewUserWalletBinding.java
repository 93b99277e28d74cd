/*
 * Gives typed access to the user-wallet layout's views, resolved once from a root the caller has
 * already inflated. Nothing is bound from data, so the binding hooks stay inert.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout libcommon_view_user_wallet, as the data-binding compiler writes it. */
public class ViewUserWalletBinding extends ViewDataBinding {
    public final android.view.View container;
    public final android.widget.TextView goldText;

    public ViewUserWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(app.common.lib.res.R.id.container);
        // findViewById returns null when the inflated layout lacks goldText, so a caller setting
        // the gold text through this field can meet a null.
        this.goldText = root.findViewById(app.common.lib.res.R.id.goldText);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
