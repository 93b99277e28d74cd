package com.vellafen.module.tx

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.account.model.Timeline
import app.ad.functional.Limit
import app.clean.tx.action.CleanStatusObserver
import app.clean.tx.action.ResultListObserver
import app.clean.tx.action.ResultViewToggle
import app.clean.tx.action.SelectionToggle
import app.cleanup.junk.header.JunkHeaderContainer
import app.gallery.feature.header.JunkContainerView
import app.scenes.landing.QQCacheCleanScenes
import app.scenes.landing.WechatCacheCleanScenes
import app.tracking.viewmodel.EventViewModel
import cn.vxandroidqgx.enctsalloy.R
import com.vellafen.moduleclean.TencentCleanBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import ui.base.binding.BaseBindingFragment

/**
 * The WeChat ([mode] 2) / QQ ([mode] 4) clean page: the header, the scan's groups to pick, the picked size and the clean
 * button. While it scans, its clean scene (100 WeChat, 101 QQ) runs its steps; the scene's end shows the result list.
 */
class TxCleanFragment : BaseBindingFragment<TencentCleanBinding, EventViewModel>() {

    companion object {
        fun getCleanManager(fragment: TxCleanFragment): JunkContainerView = fragment.cleanManager
    }

    var mode = 2
    lateinit var cleanContainer: JunkHeaderContainer
    private lateinit var cleanManager: JunkContainerView

    override fun getViewModel(): EventViewModel = ViewModelProvider(this)[EventViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean

    override fun initView() {
        // with (almost) nothing left after a clean the result list goes
        cleanContainer = JunkHeaderContainer(requireContext(), mode) { mBinding.showView.visibility = View.GONE }
        mBinding.headerContainer.addView(cleanContainer.rootView)
        cleanManager = JunkContainerView(requireContext(), mode, SelectionToggle(this))
        mBinding.showView.addView(cleanManager.rootView)
        cleanManager.binding.cleanButton.setOnClickListener { mModel.clean() }
    }

    override fun initData() {
        mModel.deleter.queue.observe(viewLifecycleOwner, ResultListObserver<Limit>(this))
        mModel.entries.observe(viewLifecycleOwner, CleanStatusObserver<Timeline>(this))
        val scenes = ScenesManager.getInstance()
        scenes.addScene(if (mode == 4) QQCacheCleanScenes(ResultViewToggle(this)) else WechatCacheCleanScenes(ResultViewToggle(this)))
        scenes.openScene(requireContext(), if (mode == 4) 101 else 100)
        mModel.scan()
    }
}
