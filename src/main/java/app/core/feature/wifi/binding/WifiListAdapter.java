package app.core.feature.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.tiles.TextSpec;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_item_detail (a detail row), as the data-binding compiler writes it: a field per view with an id, variable item. */
public class WifiListAdapter extends ViewDataBinding {
    public final TextView itemTitle;
    public final TextView itemContent;
    private TextSpec mItem;

    public WifiListAdapter(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemTitle = root.findViewById(R.id.item_title);
        itemContent = root.findViewById(R.id.item_content);
        setRootTag(root);
    }

    public TextSpec getItem() { return mItem; }

    /** the row shows item.title and item.content */
    public void setItem(TextSpec item) {
        mItem = item;
        requestRebind();
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return mItem != null; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        itemTitle.setText(mItem == null ? null : mItem.getTitle());
        itemContent.setText(mItem == null ? null : mItem.getContent());
    }
}
