/*
 * Holds the views of one junk-type row and fills them from a SceneConfig. bind stores the item and
 * runs executeBindings straight away, which writes the scene name into name and sets icon selected
 * from the enabled flag. The title view, found under the junk_type_size id, is not written here
 * and is left to callers.
 */
package app.cleanup.junk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SceneConfig;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_junk_detail_parent (a junk type row), as the data-binding compiler writes it. */
public class JunkDetailViews extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    public final TextView title;
    private SceneConfig item;

    public JunkDetailViews(DataBindingComponent component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.item_check_iv);
        name = root.findViewById(R.id.junk_type_name);
        title = root.findViewById(R.id.junk_type_size);
    }

    /** Sets the row's item: its type name and whether it is picked. */
    public void bind(SceneConfig item) {
        this.item = item;
        executeBindings();
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Nothing is bound until bind has given an item, so a null item leaves the row's views
        // untouched.
        if (item == null) return;
        name.setText(item.getSceneName());
        icon.setSelected(item.getEnabled());
    }
}
