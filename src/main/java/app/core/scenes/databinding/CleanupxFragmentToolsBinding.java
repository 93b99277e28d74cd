/*
 * Binds layout cleanupx_fragment_tools: a toolbar include above a RecyclerView. The include reuses
 * the network-test page's ToolbarBinding, so its fields come from views with ids toolbar_container
 * and toolbar under include_toolbar, and each is null where absent.
 */
package app.core.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanupx_fragment_tools, as the data-binding compiler writes it: a field per view with an id. */
public class CleanupxFragmentToolsBinding extends ViewDataBinding {
    public final ScenesFragmentNetworkTestBinding.ToolbarBinding includeToolbar;
    public final RecyclerView recyclerView;

    public CleanupxFragmentToolsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The same DataBindingComponent is passed on to the nested binding.
        includeToolbar = new ScenesFragmentNetworkTestBinding.ToolbarBinding(component, root.findViewById(R.id.include_toolbar));
        // The list's adapter and layout manager are set by the caller. This binding sets neither.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
