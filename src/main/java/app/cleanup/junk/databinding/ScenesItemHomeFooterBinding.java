package app.cleanup.junk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_item_home_footer (the home list's footer line), as the data-binding compiler writes it: a field per view with an id. */
public class ScenesItemHomeFooterBinding extends ViewDataBinding {
    public final android.widget.TextView text;

    public ScenesItemHomeFooterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        text = root.findViewById(R.id.text);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
