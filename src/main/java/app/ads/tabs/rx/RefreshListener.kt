/*
 * Forwards each swipe-to-refresh gesture to the fragment's view model as refresh(true).
 */
package app.ads.tabs.rx

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: NewsFeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh(true)
    }
}
