/*
 * Shows cached junk files regrouped by junk type and lets the user send the selected ones on to a
 * cleanup scene. initData reads a list of groups from the shared DataCache, flattens their items
 * and rebuilds them as one category header per item index, each holding per-subtitle group rows,
 * then asks the view model to refresh. initObserver binds the view model's items to the recycler
 * adapter and its total size to the button label. The button collects every item of enabled group
 * rows, stores them in DataCache and opens scene 10.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.binding.BaseBindingFragment
import app.ad.functional.Section as JunkGroup
import app.ad.functional.DownloadInfo as JunkItem
import app.common.scenes.R
import app.common.scenes.databinding.CleanupFragmentJunkDetailBinding
import app.cleanup.junk.detail.adapter.JunkDetailAdapter2 as JunkCategoryBinder
import app.cleanup.junk.detail.adapter.JunkDetailAdapter as JunkGroupBinder
import app.cleanup.junk.detail.state.JunkDetailViewModel
import app.cleanup.junk.detail.state.JunkDetailViewModelFactory
import app.model.SceneConfig as JunkCategoryItem
import app.model.SceneRef as JunkGroupItem
import app.core.nav.gate.setDebouncedClickListener as setSingleClickListener
import com.common.core.data.cache.memory.DataCache
import app.lib.base.common.util.format.SizeFormatter
import app.util.reflect.call.core.ReflectHelper
import app.util.text.codec.core.StringDecoder
import app.gallery.ui.AdapterItem
import app.cleanup.junk.detail.state.AdLoadingScope
import app.cleanup.junk.detail.state.GroupCheckListener
import app.cleanup.junk.detail.state.ItemCheckListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.StringCipher

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<CleanupFragmentJunkDetailBinding, JunkDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    /**
     * Scoped to this fragment's own viewModelStore, so the model lives as long as the fragment and
     * is not shared with the activity.
     */
    override fun getViewModel(): JunkDetailViewModel =
        ViewModelProvider(viewModelStore, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)

    override fun initData() {
        activity?.title = StringCipher.decode(byteArrayOf(), 233)

        if (DataCache.instance == null) {
            DataCache.instance = DataCache()
        }
        val key = StringCipher.decode(byteArrayOf(), 142)
        if (DataCache.instance == null) {
            DataCache.instance = DataCache()
        }
        // The safe cast yields null when the key is absent or holds something other than a list,
        // which leads to the early return below.
        val original = DataCache.instance!!.get(key) as? MutableList<JunkGroup>
        val models = mModel.getGroups()
        // Cleared before the empty check, so a run with no cached groups leaves the model empty
        // and skips refreshState.
        models.clear()
        if (original.isNullOrEmpty()) {
            return
        }
        val junks = mutableListOf<JunkItem>()
        original.forEach { group -> group.items?.let { junks.addAll(it) } }
        // Build one header per junk type, each holding the groups that own junk of that type
        val junkMap = junks.groupBy { it.index }
        // Example: index 1 items with subtitles A and B plus one index 2 item with subtitle A give
        // two headers, the first with rows A and B, the second with a single row A.
        junkMap.forEach { entry ->
            val type = when (entry.key) {
                1 -> StringCipher.decode(byteArrayOf(), 169)
                2 -> StringCipher.decode(byteArrayOf(), 205)
                3 -> StringCipher.decode(byteArrayOf(), 172)
                4 -> StringCipher.decode(byteArrayOf(), 16)
                else -> StringDecoder.decode(byteArrayOf(), 113)
            }
            val size = mModel.sumSizes(entry.value)
            val header = JunkCategoryItem(type, size, false, true)
            val items = mutableListOf<JunkGroupItem>()
            val groups = entry.value.groupBy { it.subtitle }
            groups.forEach {
                // Copies the first original group whose subtitle matches, giving it a new item
                // list so the assignment below does not change the cached group.
                val group = original.firstOrNull { item -> it.key == item.subtitle }?.let { item ->
                    JunkGroup(
                        item.type,
                        item.title,
                        item.subtitle,
                        item.icon,
                        item.sortKey,
                        item.label,
                        ArrayList(item.items!!)
                    )
                }
                if (group != null) {
                    // The copy keeps only this type's items, and its sortKey becomes their summed
                    // size.
                    group.items = it.value as MutableList<JunkItem>
                    group.sortKey = mModel.sumSizes(it.value)
                    // Each row keeps a reference to the header it sits under.
                    items.add(JunkGroupItem(true, group, header))
                }
            }
            header.items = items
            models.add(header)
        }
        mModel.refreshState()
    }

    /**
     * Built once per fragment, with one binder per row class, and each binder's click listener is
     * tied to this fragment.
     */
    val adapter by lazy {
        AdapterItem().apply {
            register(JunkCategoryItem::class.java, JunkCategoryBinder().apply {
                onItemClickListener = ItemCheckListener(AdLoadingScope(this@JunkDetailFragment))
            })
            register(JunkGroupItem::class, JunkGroupBinder().apply {
                onItemClickListener = GroupCheckListener(AdLoadingScope(this@JunkDetailFragment))
            })
        }
    }

    override fun initView() {
        mBinding.junkRecyclerView.layoutManager = LinearLayoutManager(context)

        mBinding.cleanupButton.setSingleClickListener {
            val model = mModel
            val ctx = requireContext()
            val selectChild = ArrayList<JunkItem>()
            val selectJunk = ArrayList<JunkGroup>()
            // Only rows marked enabled contribute their group, and every item of those groups is
            // then selected.
            model.getGroups().forEach {
                it.items?.forEach { selectItem ->
                    if (selectItem.enabled) {
                        selectJunk.add(selectItem.target)
                    }
                }
            }
            selectJunk.forEach {
                it.items?.let { it1 -> selectChild.addAll(it1) }
            }
            // The selection is stored and the scene opened only when at least one item was
            // gathered.
            if (selectChild.isNotEmpty()) {
                if (DataCache.instance == null) {
                    DataCache.instance = DataCache()
                }
                DataCache.instance!!.put(StringCipher.decode(byteArrayOf(), 2), selectChild)
                ScenesManager.getInstance().openScene(ctx, 10)
            }
            // Set on every click, even when nothing was selected.
            model.cleanSuccess.value = true
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel.items.observe(viewLifecycleOwner) { list ->
            if (ReflectHelper.call(byteArrayOf(), 172, mBinding.junkRecyclerView) == null) {
                mBinding.junkRecyclerView.adapter = adapter
            }
            // Every emission replaces the whole list and redraws all rows.
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
        mModel.totalSize.observe(viewLifecycleOwner) {
            // The label joins a decoded prefix, the formatted number and its unit.
            mBinding.cleanupButton.text = StringCipher.decode(byteArrayOf(), 187) + SizeFormatter.formatNumber(it) + SizeFormatter.formatUnit(it)
        }
    }

    companion object {
        /** The page's view model, for its row click listeners. */
        fun modelOf(fragment: JunkDetailFragment): JunkDetailViewModel = fragment.mModel
    }
}
