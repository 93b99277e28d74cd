/*
 * Holds one detail row's container, icon and name views, and the entry the row shows. The
 * constructor tags the root with this binding so the library can find it from the view. bind
 * stores the entry and writes its name at once, while the icon is left to callers.
 */
package com.app.feature.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.clean.tx.list.MenuEntry;
import com.app.feature.mine.R;

/** Binding of layout mine_item_menu_detail (the Me page's detail row): its views and the entry it shows. */
public class AdManager extends ViewDataBinding {
    public final View container;
    public final ImageView iconView;
    public final TextView nameView;
    private MenuEntry entry;

    public AdManager(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // ViewDataBinding.getBinding and DataBindingUtil.getBinding read this tag to return this
        // binding for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        container = root.findViewById(R.id.container);
        iconView = root.findViewById(R.id.icon_view);
        nameView = root.findViewById(R.id.name_view);
    }

    /** The layout's variable: the row's entry, its name shown. */
    public void bind(MenuEntry entry) {
        this.entry = entry;
        // The entry must not be null, because its name is read here.
        nameView.setText(entry.getName());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
