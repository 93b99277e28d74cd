/*
 * Runs on each scroll, turning the view model's loading-more flag off at the list's bottom and
 * enabling pull-to-refresh only by scroll position.
 */
package app.ads.tabs.rx

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.shared.common.runtime.internal.marker.ConstructorMarker
import app.ui.main.feed.list.binding.RefreshContainer

class RefreshScrollListener(view: RecyclerView, val controller: NewsFeedFragment, unused: ConstructorMarker) :
        RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        // Direction 1 is downward, so this is true only once the list's end is reached.
        if (!view.canScrollVertically(1))
            controller.viewModel.setLoadingMore(false)
        // Pull-to-refresh is only allowed while the list is at its top.
        val refreshLayout: SwipeRefreshLayout = (controller.pages as RefreshContainer).refreshLayout
        refreshLayout.isEnabled = !view.canScrollVertically(-1)
    }
}
