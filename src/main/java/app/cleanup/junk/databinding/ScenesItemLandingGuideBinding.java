package app.cleanup.junk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_item_landing_guide (a scene recommended on a result page), as the data-binding compiler writes it: a field per view with an id. */
public class ScenesItemLandingGuideBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.Button button;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView footer;

    public ScenesItemLandingGuideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        image = root.findViewById(R.id.image);
        button = root.findViewById(R.id.button);
        subtitle = root.findViewById(R.id.subtitle);
        footer = root.findViewById(R.id.footer);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
