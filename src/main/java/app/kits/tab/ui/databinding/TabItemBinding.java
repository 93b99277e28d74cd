/*
 * Holds the four views of one tab item, each looked up by id in the root view once, in the
 * constructor. Nothing is observed or bound: the overrides do nothing, report no pending work and
 * accept no variable.
 */
package app.kits.tab.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.kits.tab.ui.R;

/** Binding of layout kits_item_tab (a home tab: icon, title, badge dot and count), as the data-binding compiler writes it. */
public class TabItemBinding extends ViewDataBinding {
    public final ImageView ivTabIcon;
    public final TextView tvTabName;
    public final View vBadgeDot;
    public final TextView tvBadgeCount;

    public TabItemBinding(View root) {
        // No binding component is passed and zero observable fields are declared, so onFieldChange
        // never has anything to react to.
        super(null, root, 0);
        // A lookup that finds no view with its id leaves the field null.
        ivTabIcon = root.findViewById(R.id.iv_tab_icon);
        tvTabName = root.findViewById(R.id.tv_tab_name);
        vBadgeDot = root.findViewById(R.id.v_badge_dot);
        tvBadgeCount = root.findViewById(R.id.tv_badge_count);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
