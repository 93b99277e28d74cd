/*
 * Requests the next page when a non-negative position arrives while the fragment is resumed; a
 * null position is ignored.
 */
package app.ads.tabs.rx

import androidx.lifecycle.Observer

class LoadMoreObserver(private val fragment: NewsFeedFragment) : Observer<Int?> {
    override fun onChanged(position: Int?) {
        if (!fragment.isResumed) return
        position?.let {
            if (it >= 0) fragment.viewModel.loadMore()
        }
    }
}
