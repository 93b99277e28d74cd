/*
 * Holds the title, progress bar and done mark of one task row. inflate expands scenes_item_task
 * and passes the resulting view to bind. bind wraps that view in a new binding with no binding
 * component, and the constructor then finds each view by id.
 */
package app.cleanup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_item_task, as the data-binding compiler writes it: a field per view with an id. */
public class TaskViews extends ViewDataBinding {
    public final TextView title;
    public final android.widget.ProgressBar loading;
    public final android.widget.ImageView done;

    public TaskViews(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        loading = root.findViewById(R.id.loading);
        done = root.findViewById(R.id.done);
    }

    public static TaskViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_item_task, parent, attachToParent));
    }

    /**
     * bind does not check the view it gets. If the view lacks one of these ids, findViewById
     * returns null and that field stays null.
     */
    public static TaskViews bind(View view) {
        return new TaskViews(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * No binding state is kept, so executeBindings has nothing to write.
     */
    @Override protected void executeBindings() { }
}
