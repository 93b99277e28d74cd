/*
 * Binds one hot-word chip. setKeyword stores the keyword and marks the binding dirty, and
 * executeBindings writes the keyword's query into the text view and clears the flag.
 * hasPendingBindings reports that flag, so the text changes only when a caller runs the pending
 * bindings after setting a keyword. setVariable accepts no variable, so the keyword cannot be set
 * that way.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.module.feed.R;
import app.search.results.SearchKeyword;

/** Binding of layout dazibao__item_search_keys (a hot-word chip), as the data-binding compiler writes it: the view, and the variable keyword it shows. */
public class SearchKeysItemBinding extends ViewDataBinding {
    public final TextView keywordItem;
    private SearchKeyword mKeyword;
    private boolean dirty;

    public SearchKeysItemBinding(View root) {
        super(null, root, 0);
        keywordItem = root.findViewById(R.id.keyword_item);
        // Tags the root with this binding so data binding can find it again from the view.
        setRootTag(root);
    }

    public static SearchKeysItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SearchKeysItemBinding(inflater.inflate(R.layout.dazibao__item_search_keys, parent, attachToParent));
    }

    public SearchKeyword getKeyword() {
        return mKeyword;
    }

    public void setKeyword(SearchKeyword keyword) {
        mKeyword = keyword;
        dirty = true;
    }

    @Override public void invalidateAll() { dirty = true; }
    @Override public boolean hasPendingBindings() { return dirty; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null keyword clears the text instead of throwing.
        keywordItem.setText(mKeyword == null ? null : mKeyword.query);
    }
}
