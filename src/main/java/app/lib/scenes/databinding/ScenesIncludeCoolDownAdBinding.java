/*
 * Binds the included layout scenes_include_cool_down_ad, finding its label and tip text views by
 * id in the constructor. The cool-down page's binding reaches it through bind on its ad include;
 * inflate builds one from the layout directly. Nothing is observed or bound: the overrides do
 * nothing and setVariable accepts no variable.
 */
package app.lib.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.scenes.R;

/** Binding of layout scenes_include_cool_down_ad, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeCoolDownAdBinding extends ViewDataBinding {
    public final TextView tvLabel;
    public final TextView tvTip;

    public ScenesIncludeCoolDownAdBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A lookup that finds no view with the id leaves its field null.
        tvLabel = root.findViewById(R.id.tv_label);
        tvTip = root.findViewById(R.id.tv_tip);
    }

    public static ScenesIncludeCoolDownAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_include_cool_down_ad, parent, attachToParent));
    }

    public static ScenesIncludeCoolDownAdBinding bind(View view) {
        return new ScenesIncludeCoolDownAdBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
