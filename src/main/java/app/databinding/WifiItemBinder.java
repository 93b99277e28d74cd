package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.tiles.WifiItemModel;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_item_connecting (a connection step), as the data-binding compiler writes it: a field per view with an id, variable model. */
public class WifiItemBinder extends ViewDataBinding {
    public final TextView itemName;
    public final TextView itemState;
    private WifiItemModel mModel;

    public WifiItemBinder(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemName = root.findViewById(R.id.item_name);
        itemState = root.findViewById(R.id.item_state);
        setRootTag(root);
    }

    public WifiItemModel getModel() { return mModel; }

    /** the row shows model.name and whether the step is waiting, running or done */
    public void setModel(WifiItemModel model) {
        mModel = model;
        requestRebind();
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return mModel != null; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        itemName.setText(mModel == null ? null : mModel.getName());
        int state = mModel == null ? 0 : mModel.getState();
        itemState.setActivated(state == 3);
        itemState.setSelected(state == 2);
    }
}
