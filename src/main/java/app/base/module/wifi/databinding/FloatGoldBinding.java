/*
 * Wraps the root of an inflated floating layout and finds its countdown view once by id at
 * construction. It declares no variables and observes no fields, so every rebinding hook below
 * does nothing.
 */
package app.base.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_view_float_gold, as the data-binding compiler writes it: a field per view with an id. */
public class FloatGoldBinding extends ViewDataBinding {
    public final com.vellafen.module.wifi.widget.FloatCountdownView countdownView;

    public FloatGoldBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        countdownView = root.findViewById(R.id.countdown_view);
        // Tags the root with this binding, so a later binding lookup on the same view returns this
        // instance instead of building another.
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
