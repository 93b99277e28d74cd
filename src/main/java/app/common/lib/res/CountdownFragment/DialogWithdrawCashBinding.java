/*
 * Gives typed references to the withdraw-cash dialog's views. Callers inflate through inflate,
 * which hands the new root to the constructor, and each view is then looked up once and kept in a
 * final field. Nothing is bound from data, so the overridden hooks are inert.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout libcommon_dialog_withdraw_cash, as the data-binding compiler writes it. */
public class DialogWithdrawCashBinding extends ViewDataBinding {
    public final android.widget.TextView amountText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView confirmButton;
    public final android.view.View closeButton;
    public final android.widget.TextView copyButton;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout amountView;

    public DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.amountText = root.findViewById(app.common.lib.res.R.id.amountText);
        this.hintText = root.findViewById(app.common.lib.res.R.id.hintText);
        this.confirmButton = root.findViewById(app.common.lib.res.R.id.confirmButton);
        this.closeButton = root.findViewById(app.common.lib.res.R.id.closeButton);
        this.copyButton = root.findViewById(app.common.lib.res.R.id.copyButton);
        this.amountView = root.findViewById(app.common.lib.res.R.id.amountView);
    }

    public static DialogWithdrawCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class through the app's binder mapper and casts the
        // result. With attachToRoot true the new view is added to root; with false, root may be
        // null and only supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.common.lib.res.R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot);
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

    /**
     * Empty because the layout has no expressions, so calling executePendingBindings changes no
     * view.
     */
    @Override
    protected void executeBindings() {
    }
}
