/*
 * Looks up a swipe-refresh layout, a list and a nested retry binding under the root view once, in
 * the constructor, and exposes them as final fields. The binding declares no variables, so its
 * update methods do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** Binding of layout news_fragment_news_single (one channel's list), as the data-binding compiler writes it. */
public class NewsFragmentNewsSingleBinding extends ViewDataBinding {
    public final XSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final NewsLayoutRetryBinding retryLayout;

    public NewsFragmentNewsSingleBinding(View root) {
        // Passes no binding component; 1 is the count of observable local fields.
        super(null, root, 1);
        // findViewById returns null when the id is absent under root.
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The nested binding looks up its own views beneath the retry layout view.
        retryLayout = new NewsLayoutRetryBinding(root.findViewById(R.id.retry_layout));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
