/*
 * The list, count label and empty label of cleanup_fragment_point are found by id once in the
 * constructor and then reached through these fields. Both inflate and bind end in that constructor
 * with a null DataBindingComponent, and with no variables the rebind hooks are empty.
 */
package app.feature.cleanup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_point, as the data-binding compiler writes it: a field per view with an id. */
public class CleanupFragmentPointBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView countText;
    public final android.widget.TextView emptyText;

    public CleanupFragmentPointBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById gives null for an id the inflated layout lacks, so a field can be null here
        // without any error.
        recyclerView = root.findViewById(R.id.recycler_view);
        countText = root.findViewById(R.id.count_text);
        emptyText = root.findViewById(R.id.empty_text);
        // Tagging the root with the binding lets it be looked up again from the view.
        setRootTag(root);
    }

    public static CleanupFragmentPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_point, parent, attachToParent));
    }

    public static CleanupFragmentPointBinding bind(View view) {
        return new CleanupFragmentPointBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
