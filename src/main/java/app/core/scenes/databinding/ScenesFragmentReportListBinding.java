/*
 * Binds layout scenes_fragment_report_list to a title text and the RecyclerView of the report
 * list. It holds no variables, so every binding override is empty and content is set on the fields
 * directly.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_report_list, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentReportListBinding extends ViewDataBinding {
    public final TextView reportTitle;
    public final RecyclerView recyclerView;

    /**
     * Each field is found by id from the root. A view missing from the layout leaves its field
     * null.
     */
    public ScenesFragmentReportListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        reportTitle = root.findViewById(R.id.report_title);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
