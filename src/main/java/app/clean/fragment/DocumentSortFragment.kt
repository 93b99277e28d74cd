/*
 * A fragment that lists DownloadInfo items in a RecyclerView through a MultiTypeAdapter, mixing
 * Selection header rows with file rows. newInstance packs an integer list and a header flag into
 * the arguments, and initData reads them back and wires LiveData observers from TrackerViewModel
 * and SelectionManager. applySort turns items into displayItems: it sorts, filters or keeps them,
 * buckets them into four age groups, then gives the list to the adapter. The select-all button
 * either clears the shared selection or selects every item, depending on inSelectionMode.
 */
package app.clean.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.adapter.CleanupDocumentAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.account.model.Selection
import app.clean.tx.selection.SelectionManager
import app.tracking.viewmodel.TrackerViewModel
import app.clean.core.R
import com.vellafen.moduleclean.DocumentSortCleanBinding as FragmentSortBinding
import app.ad.functional.DownloadInfo
import app.storage.util.FileUtils2
import ui.base.binding.BaseBindingFragment
import ui.base.binding.BaseViewModel
import app.common.crypto.strings.decode.StringDecryptorHelper
import com.drakeet.multitype.MultiTypeAdapter

class DocumentSortFragment : BaseBindingFragment<FragmentSortBinding, TrackerViewModel>() {
    companion object Factory {
        init {
            StringDecryptorHelper.decrypt(byteArrayOf(), 251)
            StringDecryptorHelper.decrypt(byteArrayOf(), 33)
        }

        @JvmStatic
        fun getBinding(o: DocumentSortFragment): FragmentSortBinding {
            return o.mBinding as FragmentSortBinding
        }

        /**
         * The argument keys come from StringDecryptorHelper.decrypt. The list is copied into an
         * ArrayList because Bundle.putIntegerArrayList only takes that type.
         */
        fun newInstance(list: List<Int>, z: Boolean): DocumentSortFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList(StringDecryptorHelper.decrypt(byteArrayOf(), 173), ArrayList(list))
            bundle.putBoolean(StringDecryptorHelper.decrypt(byteArrayOf(), 140), z)
            val fragment = DocumentSortFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sorts (1, 2, 4, 8) or filters by file kind (16 to 512) the items, or keeps them as
         * they are (0), then shows them grouped by age.
         */
        @JvmStatic
        fun applySort(o: DocumentSortFragment, i: Int) {
            // The codes are single flags: 1, 2, 4 and 8 pick a comparator, 16 to 512 pick a
            // filter, and 0 keeps items unchanged. Any other value, such as 3, gives null.
            val list = if (i == 0) {
                o.items
            } else if (i == 1) {
                o.items?.sortedWith(AscendingKeyComparator())
            } else if (i == 2) {
                o.items?.sortedWith(ItemOrderComparator())
            } else if (i == 4) {
                o.items?.sortedWith(DescendingItemComparator())
            } else if (i == 8) {
                o.items?.sortedWith(AscendingItemComparator())
            } else {
                if (i == 16) {
                    o.items?.filter { FileUtils2.isMediaFileName(it.mimeType) }
                } else if (i == 32) {
                    o.items?.filter { FileUtils2.isApkFileName(it.mimeType) }
                } else if (i == 64) {
                    o.items?.filter { FileUtils2.isDocumentFileName(it.mimeType) }
                } else if (i == 128) {
                    o.items?.filter { FileUtils2.isHiddenName(it.mimeType) }
                } else if (i == 256) {
                    o.items?.filter { FileUtils2.isArchiveFileName(it.mimeType) }
                } else if (i == 512) {
                    o.items?.filter {
                        !FileUtils2.isMediaFileName(it.mimeType) &&
                                !FileUtils2.isApkFileName(it.mimeType) &&
                                !FileUtils2.isDocumentFileName(it.mimeType) &&
                                !FileUtils2.isHiddenName(it.mimeType) &&
                                !FileUtils2.isDocumentFileName(it.mimeType) &&
                                !FileUtils2.isArchiveFileName(it.mimeType)
                    }
                } else {
                    // A null list still runs the steps below, so the adapter ends up showing an
                    // empty list.
                    null
                }
            }
            // displayItems is the same instance the adapter holds after the first call, so
            // clearing it also empties the adapter's data until notifyDataSetChanged runs.
            o.displayItems.clear()
            // Age groups: 1 = under a week, 2 = under 30 days, 3 = under 365 days, 4 = older
            val grouped = list?.groupBy { info ->
                val diff = System.currentTimeMillis() - info.size
                // The thresholds are 7, 30 and 365 days in milliseconds. For example, 7 ×
                // 86,400,000 = 604,800,000.
                if (diff < 604800000L) 1
                else if (diff < 2592000000L) 2
                else if (diff < 31536000000L) 3
                else 4
            }

            // groupBy keeps keys in the order they first appear in list. Groups therefore follow
            // the preceding sort, not the order 1 to 4.
            grouped?.forEach { (date, items) ->
                if (o.showHeaders) o.displayItems.add(
                    Selection(true, date, items)
                )
                // With showHeaders false, the rows are flattened without any Selection separators.
                o.displayItems.addAll(items)
            }
            o.adapter.items = o.displayItems
            o.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Chooses what the select-all button does: true clears the selection, false selects all items.
     */
    var inSelectionMode: Boolean = false
    /**
     * Source list for applySort and select-all. It stays null until it is assigned.
     */
    var items: List<DownloadInfo>? = null
    var selectedIds = ArrayList<Int>()
    var showHeaders = true


    /**
     * Only Selection and DownloadInfo are registered, so displayItems must hold nothing but these
     * two types. Both row binders receive a callback bound to this fragment.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                Selection::class.java,
                MediaCategoryAdapter(
                    SelectionUpdateLambda(this@DocumentSortFragment)
                )
            )
            register(DownloadInfo::class.java, CleanupDocumentAdapter(ShareFileLambda(this@DocumentSortFragment)))
        }
    }
    /**
     * Reused across every applySort call instead of being replaced.
     */
    val displayItems = ArrayList<Any>()

    override fun getViewModel(): TrackerViewModel {
        return ViewModelProvider(requireActivity(), TrackerViewModel.TrackerViewModelFactory())
            .get(TrackerViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        getBinding(this).recyclerView.layoutManager = layoutManager
        getBinding(this).recyclerView.adapter = adapter
        // Passing items!! requires items to be set before the button is tapped in the
        // non-selection state.
        getBinding(this).selectAll.setOnClickListener {
            if (inSelectionMode) SelectionManager.instance.clearSelection()
            else SelectionManager.instance.updateSelection(
                items!!,
                false
            )
        }
    }

    override fun initData() {
        // A missing integer list throws here, so the fragment needs arguments that carry it.
        selectedIds =
            arguments?.getIntegerArrayList(StringDecryptorHelper.decrypt(byteArrayOf(), 83))
                ?: throw NullPointerException(StringDecryptorHelper.decrypt(byteArrayOf(), 13))
        // The default of true applies only when arguments itself is null.
        showHeaders = arguments?.getBoolean(StringDecryptorHelper.decrypt(byteArrayOf(), 231)) ?: true
        (mModel as TrackerViewModel).counter.observe(
            requireActivity(), SelectedIdObserver(
                this
            )
        )
        (mModel as TrackerViewModel).repository.observe(
            requireActivity(), ResultObserver(this)
        )
        // This observer is tied to the fragment's lifecycle, while the two model observers above
        // use the activity's lifecycle.
        SelectionManager.instance.selectedLive.observe(this, CleanListObserver(this))
        (mModel as TrackerViewModel).repository.value = (mModel as TrackerViewModel).section
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
