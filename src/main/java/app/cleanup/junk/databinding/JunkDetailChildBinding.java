/*
 * Holds the views of one child row in the junk detail list and marks its check icon from a
 * SceneRef. The constructor finds all six views by id once. bind stores the item and runs
 * executeBindings at once, so the check icon's selected state follows the item's enabled flag.
 * Only checkIcon is driven by the item; callers fill the icon, title, subtitle and size views
 * through the public fields.
 */
package app.cleanup.junk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SceneRef;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_junk_detail_child (one app's junk under a type), as the data-binding compiler writes it. */
public class JunkDetailChildBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final LinearLayout subtitleLayout;
    public final TextView subtitleView;
    public final TextView sizeView;
    public final ImageView checkIcon;
    private SceneRef item;

    public JunkDetailChildBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.icon_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleLayout = root.findViewById(R.id.subtitle_layout);
        subtitleView = root.findViewById(R.id.subtitle_view);
        sizeView = root.findViewById(R.id.size_view);
        checkIcon = root.findViewById(R.id.check_icon);
    }

    /** Sets the row's item: whether it is picked. */
    public void bind(SceneRef item) {
        this.item = item;
        executeBindings();
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // With no item bound yet, executeBindings leaves the check icon as it is, so the binding
        // can exist before its row data does.
        if (item == null) return;
        checkIcon.setSelected(item.getEnabled());
    }
}
