/*
 * Wraps an inflated toolbar layout and exposes its one Toolbar view. inflate hands the new view to
 * bind, and bind runs the constructor, which tags the root and looks the toolbar up once. The
 * binding takes no variables, so setVariable always answers false and executeBindings does
 * nothing.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_layout_toolbar, as the data-binding compiler writes it: a field per view with an id. */
public class ToolbarLayoutBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Null if the layout has no view with the toolbar id.
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_layout_toolbar, parent, attachToParent));
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding bind(View view) {
        return new ToolbarLayoutBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
