package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.binding.BaseBindingFragment
import app.common.junk.model.JunkGroup
import app.common.junk.model.JunkItem
import app.common.scenes.R
import app.common.scenes.databinding.CleanupFragmentJunkDetailBinding
import app.common.scenes.junk.binder.JunkCategoryBinder
import app.common.scenes.junk.binder.JunkGroupBinder
import app.cleanup.junk.detail.state.JunkDetailViewModel
import app.cleanup.junk.detail.state.JunkDetailViewModelFactory
import app.common.scenes.model.JunkCategoryItem
import app.common.scenes.model.JunkGroupItem
import app.common.util.view.setSingleClickListener
import app.core.data.cache.memory.store.DataCache
import app.core.data.cache.util.format.SizeFormatter
import app.util.reflect.call.core.ReflectHelper
import app.util.text.codec.core.StringDecoder
import app.widget.adapter.AdapterItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.StringCipher

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<CleanupFragmentJunkDetailBinding, JunkDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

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
        val original = DataCache.instance!!.get(key) as? MutableList<JunkGroup>
        val models = mModel.items
        models.clear()
        if (original.isNullOrEmpty()) {
            return
        }
        val junks = mutableListOf<JunkItem>()
        original.forEach { group -> group.junkList?.let { junks.addAll(it) } }
        // Build one header per junk type, each holding the groups that own junk of that type
        val junkMap = junks.groupBy { it.junkType }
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
            val groups = entry.value.groupBy { it.groupName }
            groups.forEach {
                val group = original.firstOrNull { item -> it.key == item.groupName }?.let { item ->
                    JunkGroup(
                        item.type,
                        item.title,
                        item.groupName,
                        item.icon,
                        item.size,
                        item.description,
                        ArrayList(item.junkList!!)
                    )
                }
                if (group != null) {
                    group.junkList = it.value as MutableList<JunkItem>
                    group.size = mModel.sumSizes(it.value)
                    items.add(JunkGroupItem(true, group, header))
                }
            }
            header.children = items
            models.add(header)
        }
        mModel.refreshState()
    }

    val adapter by lazy {
        AdapterItem().apply {
            register(JunkCategoryItem::class.java, JunkCategoryBinder().apply {
                doItem = { mModel.refreshState() }
            })
            register(JunkGroupItem::class, JunkGroupBinder().apply {
                doItem = { mModel.refreshState() }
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
            model.items.forEach {
                it.children?.forEach { selectItem ->
                    if (selectItem.checked) {
                        selectJunk.add(selectItem.junkGroup)
                    }
                }
            }
            selectJunk.forEach {
                it.junkList?.let { it1 -> selectChild.addAll(it1) }
            }
            if (selectChild.isNotEmpty()) {
                if (DataCache.instance == null) {
                    DataCache.instance = DataCache()
                }
                DataCache.instance!!.put(StringCipher.decode(byteArrayOf(), 2), selectChild)
                ScenesManager.getInstance().startScene(ctx, 10)
            }
            model.cleanSuccess.value = true
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel.refreshFlag.observe(viewLifecycleOwner) { list ->
            if (ReflectHelper.call(byteArrayOf(), 172, mBinding.junkRecyclerView) == null) {
                mBinding.junkRecyclerView.adapter = adapter
            }
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
        mModel.totalSize.observe(viewLifecycleOwner) {
            mBinding.cleanupButton.text = StringCipher.decode(byteArrayOf(), 187) + SizeFormatter.formatSize(it)
        }
    }
}
