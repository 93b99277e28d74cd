/*
 * Binds the news multi-tab layout by looking up its views once in the constructor and handing them
 * to TabPagerBindingBase. The no-data view under container_binding gets its own nested binding. No
 * variables are declared, so every binding hook does nothing.
 */
package app.news.databinding;

import android.view.View;

import app.news.R;
import app.ui.binding.TabPagerBindingBase;

/** Binding of layout news_fragment_news_multi (tabs over a pager), as the data-binding compiler writes it. */
public class NewsFragmentNewsMultiBindingImpl extends TabPagerBindingBase {

    public NewsFragmentNewsMultiBindingImpl(View root) {
        super(null, root, 1, new NewsLayoutNoDataBindingImpl(root.findViewById(R.id.container_binding)),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.view_pager),
                root.findViewById(R.id.root_layout), root.findViewById(R.id.tab_layout));
    }

    /**
     * setVariable returns false for every id, so no variable can be bound.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
