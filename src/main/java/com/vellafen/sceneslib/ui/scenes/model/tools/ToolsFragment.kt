/*
 * Shows a two-column grid of tool items from an activity-scoped ToolsViewModel and manages torch
 * state through the shared TorchHelper object. initView sets the grid layout and clears the torch
 * flag. initObserver attaches the adapter and swaps in each list the model emits. onStop and
 * onDestroyView release the torch and rebind every row, so the torch is turned off whenever the
 * screen goes away.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.common.lib.core.util.log.Logger
import ui.base.binding.BaseBindingFragment as BaseFragment
import app.storage.util.AppContext
import app.core.scenes.R
import app.core.scenes.databinding.CleanupxFragmentToolsBinding
import app.tools.viewmodel.ToolsViewModel
import app.tools.viewmodel.ToolsViewModelFactory
import app.core.scenes.ui.scenes.model.tools.binder.ToolItemBinder
import app.feed.model.ContentItem as ToolItem
import app.core.scenes.ui.scenes.model.tools.torch.TorchHelper
import app.guard.reflect.impl.ReflectInvoker
import app.guard.text.codec.impl.TextCodec
import com.drakeet.multitype.MultiTypeAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.StringCodec
import app.util2.hiddenColor

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {

    /**
     * Created once per fragment instance. A click on an item calls notifyItemChanged for that
     * position, so only that row is rebound.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ToolItem::class.java, ToolItemBinder().also { binder ->
                binder.onItemClick = { position -> notifyItemChanged(position) }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools
    /**
     * The ViewModel is scoped to the host activity, so other fragments of the same activity get
     * this same instance and its items.
     */
    override fun getViewModel(): ToolsViewModel =
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    /**
     * 初始化数据
     */
    override fun initData() {
        Logger.d(StringCodec.decode(byteArrayOf(), 42), StringCodec.decode(byteArrayOf(), 220) + this)
    }
    override fun initObserver() {
        super.initObserver()
        Logger.d(StringCodec.decode(byteArrayOf(), 47), StringCodec.decode(byteArrayOf(), 99) + this)
        // Each emission copies the items into a new list. A null items value gives an empty list
        // and clears the grid.
        mModel.items.observe(viewLifecycleOwner, Observer {
            // 处理数据
            if (ReflectInvoker.call(byteArrayOf(), 198, mBinding.recyclerView) == null) {
                mBinding.recyclerView.adapter = adapter
            }

            val data = mutableListOf<ToolItem>().also { list ->
                it.items?.let { items -> list.addAll(items) }
            }
            adapter.items = data
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * 初始化Toolbar
     */
    override fun initView() {
        Logger.d(TextCodec.decode(byteArrayOf(), 106), TextCodec.decode(byteArrayOf(), 116) + this)

        // The torch flag is set to false both before and after the camera manager is assigned. The
        // manager comes from the first lookup, or from the typed lookup when that returns null.
        TorchHelper.isTorchOn = false
        TorchHelper.cameraManager =
            (AppContext.context.getSystemService(StringCodec.decode(byteArrayOf(), 81)) ?: AppContext.context.getSystemService(CameraManager::class.java)) as CameraManager
        TorchHelper.isTorchOn = false

        mBinding.includeToolbar.toolbarContainer.setBackgroundColor(hiddenColor(StringCodec.decode(byteArrayOf(), 82), Color.WHITE))
        mBinding.includeToolbar.toolbar.run {
            title = TextCodec.decode(byteArrayOf(), 226)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        // Two columns per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the torch held in the shared helper, then rebinds all rows after the release.
        TorchHelper.release()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchHelper.release()
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Exposed as a static field to Java callers.
         */
        @JvmField
        val defaultIndex = 0

        init {
            StringCodec.decode(byteArrayOf(), 24)
        }
    }

}
