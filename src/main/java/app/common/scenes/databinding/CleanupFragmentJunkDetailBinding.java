/*
 * Gives typed access to the junk-detail cleanup page's list and button, resolved once from a root
 * the caller has already inflated. The overrides keep the binding inert, since no data is bound.
 */
package app.common.scenes.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_junk_detail, as the data-binding compiler writes it: a field per view with an id. */
public class CleanupFragmentJunkDetailBinding extends ViewDataBinding {
    public final RecyclerView junkRecyclerView;
    public final Button cleanupButton;

    public CleanupFragmentJunkDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // R here is the app module's resource class, not the library's, so these ids must exist in
        // that module's layout or the fields are null.
        junkRecyclerView = root.findViewById(R.id.junk_recycler_view);
        cleanupButton = root.findViewById(R.id.cleanup_button);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
