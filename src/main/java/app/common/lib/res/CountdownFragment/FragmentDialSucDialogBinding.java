/*
 * Gives typed references to the dial-success dialog's views, which callers fill and wire
 * themselves. inflate builds the layout and this binding together, and the constructor resolves
 * each snake_case id to its field once. The layout declares no variables, so the data-binding
 * hooks stay inert.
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

/** Binding of the layout libcommon_fragment_dial_suc_dialog, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentDialSucDialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView closeView;
    public final Button confirmButton;
    public final MySelfGoldView goldNumView;
    public final TextView goldText;
    public final TextView quantityText;
    public final FrameLayout rootLayout;

    public FragmentDialSucDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        closeView = root.findViewById(R.id.close_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        goldNumView = root.findViewById(R.id.gold_num_view);
        goldText = root.findViewById(R.id.gold_text);
        quantityText = root.findViewById(R.id.quantity_text);
        // View.findViewById also tests the view it is called on, so if the inflated root itself
        // carries root_layout, this field is that same root object.
        rootLayout = root.findViewById(R.id.root_layout);
    }

    public static FragmentDialSucDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_dial_suc_dialog, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // false tells executePendingBindings that nothing is queued, which holds because without
        // variables nothing can become dirty.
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
