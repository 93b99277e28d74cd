/*
 * Holds the award image, close text and countdown text of the lottery red-packet layout, each
 * found once by id in the constructor. inflate goes through DataBindingUtil and returns the result
 * as this type, so the layout has to map to this class. The data-binding hooks below all do
 * nothing, so callers set text and visibility through the public fields.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.lib.res.R;

/** Binding of the layout libcommon_fragment_lottery_red_packet, as the data-binding compiler writes it: a field per view with an id. */
public class ConsoleFragment extends ViewDataBinding {
    public final ImageView ivAward;
    public final TextView tvClose;
    public final TextView tvCountdown;

    public ConsoleFragment(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivAward = root.findViewById(R.id.iv_award);
        tvClose = root.findViewById(R.id.tv_close);
        tvCountdown = root.findViewById(R.id.tv_countdown);
    }

    /**
     * With attachToRoot true the layout is added to root at once; otherwise the caller adds the
     * binding's root view itself.
     */
    public static ConsoleFragment inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot);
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
