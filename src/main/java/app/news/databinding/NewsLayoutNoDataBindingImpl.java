/*
 * Binds the news page's no-data view, looking up its icon and text once and passing them with the
 * root to ContainerBindingBase. With no variables, every binding hook does nothing.
 */
package app.news.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.R;
import app.ui.binding.ContainerBindingBase;

/** Binding of layout news_layout_no_data (the news page's no-data view), as the data-binding compiler writes it. */
public class NewsLayoutNoDataBindingImpl extends ContainerBindingBase {

    public NewsLayoutNoDataBindingImpl(View root) {
        // The root itself is cast to ConstraintLayout, so a root of another type throws
        // ClassCastException here.
        super(null, root, 0, root.findViewById(R.id.no_data_icon), (ConstraintLayout) root,
                root.findViewById(R.id.no_data_text));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
