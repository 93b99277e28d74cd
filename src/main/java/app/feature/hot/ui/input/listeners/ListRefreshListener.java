/*
 * Forwards a pull-to-refresh gesture from the swipe layout to the hot news fragment, which reloads
 * its data through refreshData.
 */
package app.feature.hot.ui.input.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment owner;

    public ListRefreshListener(HotNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        HotNewsFragment fragment = this.owner;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        fragment.refreshData();
    }
}
