/*
 * Wraps the root of an inflated floating lottery layout and finds its spin image once by id at
 * construction. With no variables or observed fields, the rebinding hooks do nothing.
 */
package app.base.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_view_float_lottery, as the data-binding compiler writes it: a field per view with an id. */
public class FloatLotteryBinding extends ViewDataBinding {
    public final android.widget.ImageView spinImage;

    public FloatLotteryBinding(DataBindingComponent component, View root) {
        // The zero tells the base class to track no observable fields, so onFieldChange never has
        // anything to handle.
        super(component, root, 0);
        spinImage = root.findViewById(R.id.spin_image);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
