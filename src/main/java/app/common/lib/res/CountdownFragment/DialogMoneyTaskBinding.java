/*
 * Holds the views of the money task dialog: two amount texts, a confirm button, two close views
 * and a CashProgressLayout, each found by id in the constructor. inflate builds the layout through
 * DataBindingUtil and returns it as this type. The binding has no variables or observed fields, so
 * every binding hook is empty and callers set the views directly.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout libcommon_dialog_money_task, as the data-binding compiler writes it (a field per view with an id). */
public class DialogMoneyTaskBinding extends ViewDataBinding {
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvNeedMoney;
    public final android.widget.TextView btnConfirm;
    public final android.view.View closeView;
    public final android.view.View closeButton;
    /**
     * cashProgress has a custom view type. The view with the cashProgress id must be that class,
     * or the implicit cast from findViewById throws a ClassCastException.
     */
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress;

    public DialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvMoney = root.findViewById(app.common.lib.res.R.id.tvMoney);
        this.tvNeedMoney = root.findViewById(app.common.lib.res.R.id.tvNeedMoney);
        this.btnConfirm = root.findViewById(app.common.lib.res.R.id.btnConfirm);
        this.closeView = root.findViewById(app.common.lib.res.R.id.closeView);
        this.closeButton = root.findViewById(app.common.lib.res.R.id.closeButton);
        this.cashProgress = root.findViewById(app.common.lib.res.R.id.cashProgress);
    }

    public static DialogMoneyTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.common.lib.res.R.layout.libcommon_dialog_money_task, root, attachToRoot);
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
        // Returning false tells the caller that no layout variable was set, whatever the id.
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
