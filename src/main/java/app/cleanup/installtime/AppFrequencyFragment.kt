/*
 * Shows a list of MediaItem entries in a RecyclerView, driven by a FlagViewModel that is shared
 * with the hosting activity. onCreate gets the activity-scoped view model. onActivityCreated
 * observes selectedItems to build an AppCleanupAdapter over that set, and observes flagState to
 * reorder the items with one of two comparators. Between onResume and onPause a search observer is
 * attached to messageState. Sorting rewrites the set the adapter holds, so an adapter must already
 * exist before a flag asks for a sort.
 */
package app.cleanup.installtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.appmanager.adapter.AppCleanupAdapter
import app.crypto.codec.XorBase64Decoder
import app.crypto.strings.StringDecoder
import app.media.model.MediaItem
import app.point.state.FlagViewModel
import app.tracking.events.EventTracker

class AppFrequencyFragment : Fragment() {

    /**
     * Replaced by the set held in selectedItems and shared with the adapter, so in-place
     * reordering shows after a notify.
     */
    private var appItems: MutableSet<MediaItem> = mutableSetOf()
    private lateinit var adapter: AppCleanupAdapter
    lateinit var viewModel: FlagViewModel
    private var appListView: RecyclerView? = null
    /**
     * Created once so that onPause removes the same instance that onResume registered.
     */
    private val searchObserver = LegacySearchFilterObserver<Any>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must be attached and contain each of these views, because the !! throws a
        // NullPointerException otherwise.
        val search: EditText = activity?.findViewById(R.id.search)!!
        val appSizeText: TextView = activity?.findViewById(R.id.unInstall_btn_size)!!
        val unInstallBtn: LinearLayout = activity?.findViewById(R.id.unInstall_btn)!!
        // Scoping to requireActivity gives this fragment the same view model instance the activity
        // holds.
        viewModel = ViewModelProvider(requireActivity()).get(FlagViewModel::class.java)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emission rebuilds the adapter and layout manager, reading the current value rather
        // than o and casting it to a mutable set.
        viewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                appItems = viewModel.selectedItems.value as MutableSet<MediaItem>
                appListView = view?.findViewById(R.id.rv_appList)
                adapter = AppCleanupAdapter(appItems, requireActivity(), false)
                // Stores the adapter in slot 1 of entries so other holders of the view model can
                // reach it.
                viewModel.entries[1] = adapter
                appListView?.layoutManager = LinearLayoutManager(requireContext())
                appListView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.onItemSelectListener = NoopIntCallbackA()
            }
        })
        viewModel.flagState.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // Index 1 and index 2 each trigger their own sort key, and if both are true in one
                // change, the second sort is the order left showing.
                if (viewModel.flagState.value?.get(1) == true) filterAppItems(
                    StringDecoder.decryptWithBytes(
                        byteArrayOf(),
                        146
                    )
                )
                if (viewModel.flagState.value?.get(2) == true) filterAppItems(
                    StringDecoder.decryptWithBytes(
                        byteArrayOf(),
                        206
                    )
                )
            }
        })
    }

    /**
     * The adapter is lateinit, so this throws until selectedItems has emitted once, and the cast
     * needs a set that is mutable at runtime.
     */
    fun setAppItems(items: Set<MediaItem>) {
        EventTracker.logOpen(StringDecoder.decryptWithBytes(byteArrayOf(), 170))
        adapter.updateItems(items as MutableSet<MediaItem>)
        adapter.onItemSelectListener = NoopIntCallbackB()
    }

    // Sorts the item set in place, since the adapter holds the same set instance.
    private fun filterAppItems(filter: String) {
        // An empty set is left alone, and a key that matches neither branch changes nothing.
        if (!appItems.isEmpty()) {
            when (filter) {
                StringDecoder.decryptWithBytes(byteArrayOf(), 218) -> {
                    var sortedItems: MutableList<MediaItem> = ArrayList()
                    // Clearing and re-adding keeps the same set instance, and the new order only
                    // shows if the set keeps insertion order, as the LinkedHashSet from
                    // mutableSetOf does.
                    sortedItems = appItems.sortedWith(
                        AscendingNameComparator<MediaItem>()
                    ) as MutableList<MediaItem>
                    appItems.clear()
                    appItems.addAll(sortedItems)
                    adapter.notifyDataSetChanged()
                }

                // Same steps as the branch above, ordered by ItemComparator instead.
                XorBase64Decoder.xorBase64Decode(byteArrayOf(), 159) -> {
                    var sortedItems: MutableList<MediaItem> = ArrayList()
                    sortedItems = appItems.sortedWith(
                        ItemComparator<MediaItem>()
                    ) as MutableList<MediaItem>
                    appItems.clear()
                    appItems.addAll(sortedItems)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registered with the fragment as owner on each resume and removed in onPause, so at most
        // one registration is active.
        viewModel.messageState.observe(this, searchObserver)
    }

    override fun onPause() {
        viewModel.messageState.removeObserver(searchObserver)
        super.onPause()
    }
}
