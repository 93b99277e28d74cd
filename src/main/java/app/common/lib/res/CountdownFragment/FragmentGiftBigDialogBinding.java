/*
 * Gives typed references to the big-gift dialog's views for the dialog code to fill and wire.
 * inflate builds the layout and this binding together, and the constructor resolves each id once
 * into a final field. No variables or observables exist, so the binding hooks are inert.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.lib.res.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of the layout libcommon_fragment_gift_big_dialog, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentGiftBigDialogBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final Button btnGoOn;
    public final FrameLayout container;
    public final FrameLayout layoutRoot;
    /**
     * The view under lottie_view is cast to MySelfGoldView at assignment, so the layout must
     * declare that class there or construction throws ClassCastException.
     */
    public final MySelfGoldView lottieView;
    public final TextView tvCountdown;
    public final TextView tvGold;

    public FragmentGiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnClose = root.findViewById(R.id.btn_close);
        btnGoOn = root.findViewById(R.id.btn_go_on);
        container = root.findViewById(R.id.container);
        layoutRoot = root.findViewById(R.id.layout_root);
        lottieView = root.findViewById(R.id.lottie_view);
        tvCountdown = root.findViewById(R.id.tv_countdown);
        tvGold = root.findViewById(R.id.tv_gold);
    }

    public static FragmentGiftBigDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot);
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
        // false reports that this layout declares no variable with the given id, so generic
        // setters change nothing and callers can tell the value was not taken.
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
