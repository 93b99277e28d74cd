/*
 * Holds references to the hot news page's views: a cancel view, the title, a swipe-refresh layout,
 * the news list, and a nested binding for the included error layout. The views are found once by
 * id, and the empty hooks leave loading, refresh and error display to the page.
 */
package app.feature.hot.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.hot.ui.R;

/** Binding of layout news_fragment_hot_news (the hot page), as the data-binding compiler writes it: a field per view with an id. */
public class FragmentHotNewsBinding extends ViewDataBinding {
    public final View cancelButton;
    public final TextView titleText;
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NewsLayoutErrorBinding errorLayout;

    public FragmentHotNewsBinding(View root) {
        // The last argument reserves one locally observed field slot in the base class.
        super(null, root, 1);
        cancelButton = root.findViewById(R.id.cancel_button);
        titleText = root.findViewById(R.id.title_text);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The error_layout id must exist, since the nested binding looks up its child under that
        // view.
        errorLayout = new NewsLayoutErrorBinding(root.findViewById(R.id.error_layout));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
