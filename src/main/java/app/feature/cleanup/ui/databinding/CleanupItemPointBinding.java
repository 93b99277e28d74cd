package app.feature.cleanup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_point, as the data-binding compiler writes it: a field per view with an id. */
public class CleanupItemPointBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descText;
    public final android.widget.Button actionButton;

    public CleanupItemPointBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.icon);
        titleText = root.findViewById(R.id.title_text);
        descText = root.findViewById(R.id.desc_text);
        actionButton = root.findViewById(R.id.action_button);
        setRootTag(root);
    }

    public static CleanupItemPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_item_point, parent, attachToParent));
    }

    public static CleanupItemPointBinding bind(View view) {
        return new CleanupItemPointBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
