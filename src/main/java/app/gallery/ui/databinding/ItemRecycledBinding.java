/*
 * Holds the views of one inflated recycle-bin item: a container frame, a thumbnail, a selected
 * overlay, a checkbox and a label. inflate passes the new view to bind, and bind runs the
 * constructor, which tags the root with the binding and resolves each view once. The fields are
 * final, so they keep the views found at construction. The overrides make the binding inert: it
 * takes no variables and never has bindings pending.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_item_recycled, as the data-binding compiler writes it: a field per view with an id. */
public class ItemRecycledBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView thumbnail;
    public final View selectedOverlay;
    /**
     * Typed as a plain View, so the layout's checkbox can be any view class.
     */
    public final View checkbox;
    public final TextView label;

    public ItemRecycledBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        container = root.findViewById(R.id.container);
        thumbnail = root.findViewById(R.id.thumbnail);
        selectedOverlay = root.findViewById(R.id.selected_overlay);
        checkbox = root.findViewById(R.id.checkbox);
        // A missing id leaves that field null rather than failing construction.
        label = root.findViewById(R.id.label);
    }

    public static ItemRecycledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent comes back from inflate, so lookups start at the
        // parent's tree.
        return bind(inflater.inflate(R.layout.cleanupx_item_recycled, parent, attachToParent));
    }

    public static ItemRecycledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecycledBinding bind(View view) {
        return new ItemRecycledBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
