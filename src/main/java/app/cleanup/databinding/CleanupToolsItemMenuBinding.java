/*
 * Wraps one tools menu row and finds its three views once by id at construction. With no variables
 * or observed fields, the rebinding hooks do nothing.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanupx_tools_item_menu, as the data-binding compiler writes it: a field per view with an id. */
public class CleanupToolsItemMenuBinding extends ViewDataBinding {
    public final ImageView icon;
    /**
     * Typed as a plain View, so only generic View calls such as visibility apply without a cast.
     */
    public final View indicator;
    public final TextView titleView;

    public CleanupToolsItemMenuBinding(DataBindingComponent component, View root) {
        // Zero observable fields, so onFieldChange has nothing to react to and returns false.
        super(component, root, 0);
        icon = root.findViewById(R.id.icon);
        indicator = root.findViewById(R.id.indicator);
        titleView = root.findViewById(R.id.title_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
