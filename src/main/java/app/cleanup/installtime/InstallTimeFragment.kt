/*
 * Shows a list of MediaItem entries in a RecyclerView through AppCleanupAdapter, with state shared
 * through a FlagViewModel scoped to the host activity. Each emission of the view model's selection
 * rebuilds the adapter and stores it at entries[3]. Each emission of flagState reorders the set
 * when flag 5 or 6 is true. Between onStart and onStop a broadcast receiver removes any item whose
 * prefixed title equals the intent's data string, then refreshes the list. onActivityCreated must
 * run first, because the receiver and the search observer read viewModel.
 */
package app.cleanup.installtime

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.appmanager.adapter.AppCleanupAdapter
import app.analytics.gate.HookDispatcher as Reporter
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.media.model.MediaItem
import app.point.state.FlagViewModel
import app.receiver.ActionReceiver

class InstallTimeFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share its entries and
     * LiveData.
     */
    lateinit var viewModel: FlagViewModel
    private lateinit var adapter: AppCleanupAdapter
    private var appList: RecyclerView? = null
    /**
     * Replaced by the view model's own set on each selection emission; the cast makes no copy, so
     * removals and reorders here change the shared set.
     */
    private var selectedItems: MutableSet<MediaItem> = mutableSetOf()
    /**
     * Attached only while the fragment is resumed, from onResume until onPause.
     */
    private val searchObserver = SearchFilterObserver2<String>(this)
    /**
     * Created anew in each onStart, so onStop always unregisters the instance from the latest
     * start.
     */
    private lateinit var receiver: PackageChangeReceiver

    /**
     * Inner class so it can reach the fragment's selectedItems, adapter and viewModel.
     */
    inner class PackageChangeReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            // A null intent or a null action returns with no change.
            val action = intent?.action ?: return
            if (action == StringDecoder.decode(
                    byteArrayOf(),
                    144
                )
            ) {
                // A null dataString never equals the non-null concatenation below, so nothing is
                // removed.
                val packageName = intent.dataString
                // Removes every item whose fixed prefix plus title equals the data string, not
                // just the first.
                selectedItems.removeIf { i -> XorBase64Decoder.decode(byteArrayOf(), 150) + i.title == packageName }
                // Refreshes this adapter, then notifies whatever adapter is stored at entries[3];
                // the safe call skips an empty slot.
                adapter.updateItems(selectedItems)
                (viewModel.entries[3] as AppCleanupAdapter?)?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_install_time,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Keyed on the activity, so this returns the same instance on every call from any fragment
        // of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(FlagViewModel::class.java)

        // Rebuild the list whenever the app set changes
        viewModel.selectedItems.observe(viewLifecycleOwner) { selection ->
            selectedItems = viewModel.selectedItems.value!! as MutableSet<MediaItem>

            // Bind RecyclerView
            appList = view?.findViewById<RecyclerView>(R.id.rv_appList)
            // A new adapter is built on every emission over the shared set and stored at slot 3,
            // where the receiver notifies it.
            adapter = AppCleanupAdapter(selectedItems, requireActivity(), true)
            viewModel.entries[3] = adapter
            appList?.layoutManager = LinearLayoutManager(requireContext())
            appList?.adapter = adapter

            adapter.onItemSelectListener = NoopIntCallbackC()
        }
        // Both flags are checked on each emission; if both are true, filterSelected runs twice and
        // the later call decides the final order.
        viewModel.flagState.observe(viewLifecycleOwner) {filter ->
            if (viewModel.flagState.value?.get(5)==true){
                filterSelected(XorBase64Decoder.decode(byteArrayOf(), 157))
            }
            if (viewModel.flagState.value?.get(6)==true){
                filterSelected(StringDecoder.decode(byteArrayOf(), 167))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws NullPointerException if there is no activity or the view is missing; neither
        // result is kept.
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onStop() {
        // Pairs with the registerReceiver call in onStart; each stop unregisters the receiver the
        // last start registered.
        requireContext().unregisterReceiver(receiver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Removed again in onPause, so the observer is attached once per resume.
        viewModel.messageState.observe(this, searchObserver)
    }

    override fun onPause() {
        viewModel.messageState.removeObserver(searchObserver)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        receiver = PackageChangeReceiver()
        val filter = IntentFilter()
        // With a data scheme set, the receiver only gets intents whose data matches that scheme
        // and one of the two actions.
        filter.addDataScheme(
            StringDecoder.decode(
                byteArrayOf(), 101
            )
        )
        filter.addAction(
            StringDecoder.decode(
                byteArrayOf(), 166
            )
        )
        filter.addAction(XorBase64Decoder.decode(byteArrayOf(), 1))
        requireContext().registerReceiver(receiver, filter)
    }

    /**
     * Reorders in place but does not refresh the adapter. The order holds only if the set keeps
     * insertion order, as the LinkedHashSet from mutableSetOf does.
     */
    fun sortSelected(selectedItems:MutableSet<MediaItem>,sort:String){
        if (selectedItems.isNotEmpty())when(sort){
            XorBase64Decoder.decode(
                byteArrayOf(), 204
            )->{
                val comparator = DescendingFieldCopyComparator<MediaItem>()
                var list: MutableList<MediaItem> = ArrayList<MediaItem>()
                list = selectedItems.sortedWith(comparator) as MutableList<MediaItem>
                // Clears and refills the same instance, so holders of this set see the new order.
                selectedItems.clear()
                selectedItems.addAll(list)
            }
            StringDecoder.decode(
                byteArrayOf(), 57
            )-> {
                val comparator = OwnerComparator2<MediaItem>()
                var list: MutableList<MediaItem> = ArrayList<MediaItem>()
                list = selectedItems.sortedWith(comparator) as MutableList<MediaItem>
                selectedItems.clear()
                selectedItems.addAll(list)
            }
        }
    }

    /**
     * An empty set or a key that matches neither branch leaves the order unchanged.
     */
    private fun filterSelected(sort: String) {
        if(selectedItems.isNotEmpty()){
            when (sort) {
                XorBase64Decoder.decode(byteArrayOf(), 213) -> {
                    val comparator = DescendingFieldComparator<MediaItem>()
                    var list: MutableList<MediaItem> = ArrayList<MediaItem>()
                    list = selectedItems.sortedWith(comparator) as MutableList<MediaItem>
                    selectedItems.clear()
                    selectedItems.addAll(list)
                    // The adapter is refreshed right after reordering.
                    adapter.updateItems(selectedItems)
                }

                StringDecoder.decode(byteArrayOf(), 21) -> {
                    val comparator = OwnerComparator<MediaItem>()
                    var list: MutableList<MediaItem> = ArrayList<MediaItem>()
                    list = selectedItems.sortedWith(comparator) as MutableList<MediaItem>
                    selectedItems.clear()
                    selectedItems.addAll(list)
                    adapter.updateItems(selectedItems)
                }
            }
        }
    }

    /**
     * Reports a fixed string, then rebinds the adapter to the given set and replaces its selection
     * listener.
     */
    fun submitSelection(selectedItems: MutableSet<MediaItem>) {
        val data = StringDecoder.decode(
            byteArrayOf(), 170
        )
        Reporter.report(data)
        adapter.updateItems(selectedItems)
        adapter.onItemSelectListener = EmptyIntListener()
    }
}
