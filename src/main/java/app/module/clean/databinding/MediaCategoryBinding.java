/*
 * Gives typed access to a media category header of the cleaner: the header container, its label
 * and an arrow view, looked up by id once when bind or inflate wraps a view of
 * cleanup_item_media_catogry. No variables are declared, so invalidation and execution do nothing
 * and the caller sets the label and arrow.
 */
package app.module.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_media_catogry, as the data-binding compiler writes it: a field per view with an id. */
public class MediaCategoryBinding extends ViewDataBinding {
    public final android.widget.LinearLayout header;
    public final android.widget.TextView label;
    /**
     * Typed as a plain View, so callers can change visibility or rotation but not image content
     * without a cast.
     */
    public final android.view.View arrow;

    public MediaCategoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        header = root.findViewById(R.id.header);
        label = root.findViewById(R.id.label);
        arrow = root.findViewById(R.id.arrow);
        setRootTag(root);
    }

    public static MediaCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_item_media_catogry, parent, attachToParent));
    }

    public static MediaCategoryBinding bind(View view) {
        return new MediaCategoryBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
