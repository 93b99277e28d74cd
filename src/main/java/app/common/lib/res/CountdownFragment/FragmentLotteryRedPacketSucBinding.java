/*
 * Gives typed access to the lottery red-packet success layout's views. The constructor takes an
 * already inflated root and resolves each id once. No data is bound, so the hooks below do nothing
 * or report false.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.lib.res.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of the layout libcommon_fragment_lottery_red_packet_suc, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentLotteryRedPacketSucBinding extends ViewDataBinding {
    public final Button btnOk;
    public final MySelfGoldView goldView;
    public final ImageView ivClose;
    public final TextView tvCountdown;
    public final TextView tvGoldNum;

    public FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        btnOk = root.findViewById(R.id.btn_ok);
        goldView = root.findViewById(R.id.gold_view);
        ivClose = root.findViewById(R.id.iv_close);
        tvCountdown = root.findViewById(R.id.tv_countdown);
        // The fields are final and set only here, so if a view is later removed or replaced in the
        // tree, they still point at the originals.
        tvGoldNum = root.findViewById(R.id.tv_gold_num);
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
