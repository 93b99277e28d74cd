/*
 * Gives typed references to the red-packet dialog's views. inflate creates the root view and this
 * binding together, and the constructor looks every id up once in that root. The layout binds no
 * variables or observables, so the ViewDataBinding hooks below either do nothing or report false.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout libcommon_dialog_red_packet, as the data-binding compiler writes it (a field per view with an id). */
public class DialogRedPacketBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView moneyText;
    public final android.widget.TextView maxText;
    public final android.widget.TextView actionButton;
    public final android.view.View closeView;
    /**
     * findViewById returns null for an id the inflated layout lacks, so any of these fields can be
     * null. A view of another type under the id fails the assignment with ClassCastException.
     */
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress;

    public DialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields ViewDataBinding tracks, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(app.common.lib.res.R.id.titleText);
        this.moneyText = root.findViewById(app.common.lib.res.R.id.moneyText);
        this.maxText = root.findViewById(app.common.lib.res.R.id.maxText);
        this.actionButton = root.findViewById(app.common.lib.res.R.id.actionButton);
        this.closeView = root.findViewById(app.common.lib.res.R.id.closeView);
        this.cashProgress = root.findViewById(app.common.lib.res.R.id.cashProgress);
    }

    public static DialogRedPacketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.common.lib.res.R.layout.libcommon_dialog_red_packet, root, attachToRoot);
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
