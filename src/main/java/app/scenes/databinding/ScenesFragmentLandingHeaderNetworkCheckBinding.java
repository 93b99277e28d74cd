/*
 * Exposes the network check landing header's count and detail text views. They are found by id
 * once, when the binding is built from a root view the caller supplies.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_landing_header_network_check, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentLandingHeaderNetworkCheckBinding extends ViewDataBinding {
    public final TextView tvCount;
    public final TextView tvDetail;

    /**
     * There is no inflate or bind helper, so callers construct this around a header root they have
     * already inflated.
     */
    public ScenesFragmentLandingHeaderNetworkCheckBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvCount = root.findViewById(R.id.tv_count);
        tvDetail = root.findViewById(R.id.tv_detail);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
