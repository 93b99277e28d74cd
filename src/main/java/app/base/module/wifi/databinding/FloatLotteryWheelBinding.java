/*
 * Wraps the root of a floating wheel layout that has no view looked up by id. It only tags the
 * root with itself, and since nothing is ever bound, every override returns false or does nothing.
 */
package app.base.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_view_float_lottery_wheel, as the data-binding compiler writes it: no view with an id. */
public class FloatLotteryWheelBinding extends ViewDataBinding {

    public FloatLotteryWheelBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returning false tells callers that no variable id is known here, so no value set by id is
     * kept.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
