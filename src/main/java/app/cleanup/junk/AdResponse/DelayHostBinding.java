/*
 * Wraps one row of a host delay list and finds its five views once by id at construction, so
 * callers reach them as fields instead of searching the view tree each time. No variables or
 * observed fields exist, so every rebinding hook below does nothing.
 */
package app.cleanup.junk.AdResponse;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_item_host_delay (a host's delay row), as the data-binding compiler writes it: a field per view with an id. */
public class DelayHostBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    public final android.widget.TextView detail;
    /**
     * A ProgressBar, so any progress set through it is clamped to the bar's range, between its min
     * and max.
     */
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView rank;

    public DelayHostBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.label);
        detail = root.findViewById(R.id.detail);
        progress = root.findViewById(R.id.progress);
        rank = root.findViewById(R.id.rank);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
