package app.cleanup.installtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cleanup.appmanager.adapter.AppCleanupAdapter
import app.media.model.MediaItem
import app.point.state.FlagViewModel

/** The app manager's app-size page: the commit has no body for it and the screen does not show it; the tab listeners only tell it apart. */
class AppManagerFragment : Fragment() {

    /** The page's rows, set where the page binds its list. */
    var adapter: AppCleanupAdapter? = null

    private val searchObserver = SearchFilterObserver<Any>(this)

    override fun onResume() {
        super.onResume()
        // The search text filters the page's apps, as on the install-time page
        getViewModel(this).messageState.observe(this, searchObserver)
    }

    override fun onPause() {
        getViewModel(this).messageState.removeObserver(searchObserver)
        super.onPause()
    }

    /** What its search observer (`SearchFilterObserver`) calls on it. */
    companion object {
        fun getViewModel(owner: AppManagerFragment): FlagViewModel =
            ViewModelProvider(owner.requireActivity()).get(FlagViewModel::class.java)

        fun submitItems(owner: AppManagerFragment, items: MutableSet<MediaItem>) {
            owner.adapter?.updateItems(items)
        }

        /** Orders the apps for the size page, largest first (the order's name, [order], is hidden). */
        fun filterSelected(owner: AppManagerFragment, items: MutableSet<MediaItem>, order: String) {
            val sorted = items.sortedByDescending { it.size }
            items.clear()
            items.addAll(sorted)
        }
    }
}
