/*
 * Gives typed access to one media thumbnail row of the cleaner: a cover image, an overlay, a check
 * box and an info text, looked up by id once when bind or inflate wraps a view of
 * cleanup_item_media_child, with the root tagged by the binding. The overrides bind nothing, as
 * the layout has no variables.
 */
package app.module.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_media_child, as the data-binding compiler writes it: a field per view with an id. */
public class MediaChildBinding extends ViewDataBinding {
    public final android.widget.ImageView coverView;
    public final android.view.View overlayView;
    /**
     * Plain View here, unlike the ImageView check boxes of ChildDocumentBinding and
     * JunkClassifyBinding, so image calls need a cast.
     */
    public final android.view.View checkBox;
    public final android.widget.TextView infoView;

    public MediaChildBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        coverView = root.findViewById(R.id.cover_view);
        overlayView = root.findViewById(R.id.overlay_view);
        checkBox = root.findViewById(R.id.check_box);
        infoView = root.findViewById(R.id.info_view);
        setRootTag(root);
    }

    public static MediaChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_item_media_child, parent, attachToParent));
    }

    /**
     * Wraps any view without inflating; a view from another layout gives null fields where its ids
     * are absent.
     */
    public static MediaChildBinding bind(View view) {
        return new MediaChildBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
