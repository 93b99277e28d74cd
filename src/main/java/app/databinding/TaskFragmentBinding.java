/*
 * Inflates or wraps the task layout and looks up its name and path text views and its list once,
 * at construction. inflate hands the inflated view to bind, which builds the binding with no
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_task, as the data-binding compiler writes it: a field per view with an id. */
public class TaskFragmentBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvPath;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public TaskFragmentBinding(DataBindingComponent component, View root) {
        // 0 tells the base there are no observable local fields.
        super(component, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        tvPath = root.findViewById(R.id.tv_path);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static TaskFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent itself, so the binding's root
        // and its lookups start from parent.
        return bind(inflater.inflate(R.layout.scenes_fragment_task, parent, attachToParent));
    }

    public static TaskFragmentBinding bind(View view) {
        // Ids absent under view leave the matching fields null.
        return new TaskFragmentBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, as the binding has no variables.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
