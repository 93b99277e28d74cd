/*
 * Binds the open_item_permission row from an AdInfo. setVm only stores the vm and marks the
 * binding dirty; executeBindings later writes the vm's code as the icon image, its label as the
 * name and its source as the description. The mDirty flag links the two, so a new vm shows only
 * after bindings execute.
 */
package app.ad.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.model.AdInfo;

/** Binding of layout open_item_permission, as the data-binding compiler writes it: icon, name and description from the vm. */
public class ConfigRequestLambda extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    public final TextView desc;
    private AdInfo mVm;
    private boolean mDirty;

    protected ConfigRequestLambda(View root) {
        super(null, root, 0);
        icon = root.findViewById(app.ad.open.R.id.icon);
        name = root.findViewById(app.ad.open.R.id.name);
        desc = root.findViewById(app.ad.open.R.id.desc);
    }

    public static ConfigRequestLambda inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(app.ad.open.R.layout.open_item_permission, parent, attachToParent));
    }

    public static ConfigRequestLambda bind(View view) {
        return new ConfigRequestLambda(view);
    }

    public AdInfo getVm() {
        return mVm;
    }

    public void setVm(AdInfo vm) {
        mVm = vm;
        // Only flags the change; views update when executeBindings runs.
        mDirty = true;
    }

    @Override public void invalidateAll() { mDirty = true; }
    @Override public boolean hasPendingBindings() { return mDirty; }
    /**
     * Returns false for every id, so the vm can only be set through setVm.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the null check, so a null vm leaves no pending bindings and
        // the views keep what they showed before.
        mDirty = false;
        if (mVm == null) return;
        // Android never uses 0 as a resource id, so code 0 leaves the icon's current image; any
        // other code is taken as a drawable id.
        if (mVm.getCode() != 0) icon.setImageResource(mVm.getCode());
        name.setText(mVm.getLabel());
        desc.setText(mVm.getSource());
    }
}
