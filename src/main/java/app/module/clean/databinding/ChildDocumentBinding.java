/*
 * Gives typed access to one document row of the cleaner's file list: inflate creates the row from
 * cleanup_item_child_document and hands it to bind, which wraps the view without a binding
 * component. The constructor looks each view up by id once and tags the root with the binding. The
 * layout has no variables, so the overrides never schedule or run bindings.
 */
package app.module.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_child_document, as the data-binding compiler writes it: a field per view with an id. */
public class ChildDocumentBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView timeView;
    public final android.widget.ImageView checkBox;
    public final android.widget.FrameLayout actionView;

    /**
     * Each field is null if the row lacks that id.
     */
    public ChildDocumentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.icon_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        timeView = root.findViewById(R.id.time_view);
        checkBox = root.findViewById(R.id.check_box);
        actionView = root.findViewById(R.id.action_view);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the row view returns
        // it.
        setRootTag(root);
    }

    public static ChildDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_item_child_document, parent, attachToParent));
    }

    public static ChildDocumentBinding bind(View view) {
        return new ChildDocumentBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
