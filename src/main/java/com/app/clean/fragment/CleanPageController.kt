/*
 * Shows a set of media items in a three-column grid, grouped into age sections with optional
 * header rows, and lets the user select or clear all of them. Creation arguments are read in
 * initData, which also wires observers on the shared selection and on the activity-scoped view
 * model. Data flows from the view model into mediaItems, and each change of currentSort re-sorts
 * that list and rebuilds displayItems for the adapter. The select-all button reads selectMode,
 * which the selection observer keeps up to date.
 */
package com.app.clean.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter.MediaCategoryAdapter
import app.cleanup.adapter.CleanupMediaAdapter as MediaItemBinder
import app.clean.fragment.ListSelectionLambda
import app.clean.fragment.ShowStatusLambda as MediaItemCallback
import app.clean.fragment.ReverseItemComparator
import app.clean.fragment.ItemTimeComparator
import app.clean.fragment.SizeComparator
import app.clean.fragment.ItemSizeComparator
import app.account.model.Selection
import app.clean.tx.selection.SelectionManager
import app.tracking.viewmodel.TrackerViewModel
import com.app.cleanup.R
import com.vellafen.moduleclean.CyleLorBinding as CleanPageBinding
import app.ad.functional.DownloadInfo as CleanItem
import app.media.model2.Track
import ui.base.binding.BaseBindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import java.util.ArrayList

/**
 * Used both as the grid's column count and as the span of a header row, so a header always fills a
 * whole line.
 */
const val SPAN_COUNT = 3

class CleanPageController : BaseBindingFragment<CleanPageBinding, TrackerViewModel>() {
    var mediaItems: List<CleanItem>? = null
    /**
     * True only when the selection is non-empty and contains every current item; if mediaItems is
     * still null, any non-empty selection counts as all.
     */
    var selectMode = false
    var displayItems = ArrayList<Any>()
    var mediaIds: ArrayList<Int> = arrayListOf()
    /**
     * Read from the arguments in initData, and decides whether a Selection header row goes before
     * each section's items.
     */
    var showHeaders = true
        private set

    private val adapterData = arrayListOf<Track>()

    // 延迟初始化适配器
    val adapter by lazy {
        MultiTypeAdapter().apply {
            // Two row types: Selection header rows, bound with a lambda that holds this page, and
            // CleanItem rows for single media items.
            register(Selection::class.java, MediaCategoryAdapter(ListSelectionLambda(this@CleanPageController)))
            register(CleanItem::class.java, MediaItemBinder(MediaItemCallback))
        }
    }
    var sourceType: String = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 209)

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    /**
     * Scoped to the activity's store, so other fragments of the same activity get the same
     * TrackerViewModel instance.
     */
    override fun getViewModel(): TrackerViewModel {
        return ViewModelProvider(requireActivity().viewModelStore, TrackerViewModel.TrackerViewModelFactory())
            .get(TrackerViewModel::class.java)
    }

    override fun initData() {
        // The ids argument is required, so creating the page without it fails here.
        mediaIds = arguments?.getIntegerArrayList(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 234))
            ?: throw NullPointerException(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 4))
        // Bundle.getBoolean gives false for a missing key, so the true fallback applies only when
        // there are no arguments at all.
        showHeaders = arguments?.getBoolean(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 31)) ?: true
        sourceType = arguments?.getString(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 85),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 87)
        ) ?: o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 183)

        // 观察全选状态
        SelectionManager.instance.selectedLive.observe(this, Observer {
            selectMode = it.isNotEmpty() && it.containsAll(mediaItems ?: emptyList())
        })
        SelectionManager.instance.selectedLive.observe(this, app.clean.fragment.SelectionObserver(this))
        // 观察ViewModel数据
        mModel.mediaItems.observe(viewLifecycleOwner, Observer {
            // Only stores the list; the grid is rebuilt when currentSort emits, not here.
            mediaItems = it
        })
        // the group the page shows, as the deletes change it
        mModel.repository.observe(viewLifecycleOwner, app.clean.fragment.CyleLorStateObserver<app.ad.functional.Section>(this))
        // 观察排序方式
        mModel.currentSort.observe(viewLifecycleOwner, Observer {
            refreshList(it)
        })
        // Runs after all observers are registered, so the currentSort observer fires with the
        // stored sort type and builds the first list.
        mModel.currentSort.value = mModel.sortType

        // 根据来源类型设置提示文字
        when (sourceType) {
            // If sourceType matches neither value, the tips text is left as it is.
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 50) -> mBinding.tipsView.setText(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 188)
            )
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 110) -> mBinding.tipsView.setText(
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 112)
            )
        }
    }

    override fun initView() {
        // 初始化RecyclerView
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@CleanPageController.context, SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(pos: Int): Int {
                        // Header rows take the whole row, and media items take one of the three
                        // cells.
                        return if (this@CleanPageController.adapter.items[pos] is Selection) SPAN_COUNT else 1
                    }
                }
            }
        }

        // 全选/取消全选按钮
        mBinding.selectAllButton.setOnClickListener {
            // Works as a toggle: a full selection is cleared, and anything less selects every
            // item.
            if (selectMode) {
                // 取消全选
                SelectionManager.instance.clearSelection()
            } else {
                // 全选
                SelectionManager.instance.let { selectionManager ->
                    selectionManager.updateSelection(mediaItems!!, false)
                }
            }
        }

    }

    /**
     * Replaces mediaItems with the sorted result, so later refreshes start from the last order;
     * codes 1, 2, 4 and 8 choose a comparator, and any other code keeps the current order.
     */
    private fun refreshList(sortType: Int) {
        // 根据排序条件更新列表
        val filteredItems = mediaItems

        // 应用排序
        mediaItems = when (sortType) {
            1 -> filteredItems?.sortedWith(ReverseItemComparator<CleanItem>())
            2 -> filteredItems?.sortedWith(ItemTimeComparator())
            4 -> filteredItems?.sortedWith(SizeComparator())
            8 -> filteredItems?.sortedWith(ItemSizeComparator())
            else -> filteredItems
        }

        // 尚未设置适配器时绑定适配器
        if (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00oOo(byteArrayOf(), 163, mBinding.recyclerView) == null) {
            mBinding.recyclerView.adapter = adapter
        }

        adapterData.clear()

        // 构建带Section的显示数据
        val sections = mediaItems?.groupBy { item ->
            val itemDate = item.timestamp
            // Read once per item inside the grouping, so items near a boundary are bucketed
            // against slightly different times.
            val now = System.currentTimeMillis()

            when {
                // Age buckets: under 7 days gives 1, under 30 days 2, under 365 days 3, otherwise
                // 4; for example, an item 10 days old lands in 2. A timestamp in the future gives
                // a negative age and falls into 1.
                now - itemDate < 7 * 24 * 60 * 60 * 1000L -> 1   // 一周内
                now - itemDate < 30 * 24 * 60 * 60 * 1000L -> 2  // 一月内
                now - itemDate < 365 * 24 * 60 * 60 * 1000L -> 3 // 一年内
                else -> 4                                        // 更久以前
            }
        }

        // groupBy keeps the order in which each key first appears, so sections follow the sorted
        // items rather than running from 1 to 4.
        displayItems.clear()

        // 将Section和数据合并
        sections?.forEach { (sectionType, items) ->
            if (showHeaders) {
                // Each header carries its section number and that section's items, so its binder
                // can act on the whole group.
                displayItems.add(Selection(true, sectionType, items))
            }
            displayItems.addAll(items)
        }

        // 更新适配器数据
        adapter.items = displayItems
        // The same displayItems list is handed to the adapter on every refresh, so a full rebind
        // is needed after it is refilled.
        adapter.notifyDataSetChanged()
    }

    companion object {
        // 静态初始化时的字符串解码调用
        init {
            // Runs once when the companion is first initialized, and the returned values are
            // discarded.
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 168)
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 12)
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 139)
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 26)
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 144)
        }

        // the page's list refresh, as its helpers call it
        @JvmStatic
        fun refreshList(page: CleanPageController, sortType: Int) = page.refreshList(sortType)

        fun newInstance(
            mediaIds: ArrayList<Int>,
            showHeaders: Boolean,
            sourceType: String
        ): CleanPageController {
            val bundle = Bundle().apply {
                putIntegerArrayList(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 31), mediaIds)
                putBoolean(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 138), showHeaders)
                putString(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 22), sourceType)
            }
            // The values travel in the arguments bundle and are read back in initData, so they are
            // kept when the system recreates the fragment.
            return CleanPageController().apply {
                arguments = bundle
            }

        }
    }
}
