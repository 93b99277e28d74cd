/*
 * Sets up the short-video page inside a base binding fragment. initData watches the shared
 * selection through an empty-state observer. initView places a CleanPageController in
 * fra_container, adds two custom tab views and wires the delete button to a new VideoCleanTask.
 * The view model comes from the activity's store, and the companion accessors hand the fragment's
 * model and binding to callers outside the class.
 */
package com.vellafen.module.cyleLor

import androidx.lifecycle.ViewModelProvider
import app.ad.functional.DownloadInfo
import app.clean.fragment.FragmentActivity2
import app.clean.fragment.FragmentStatusLambda
import app.clean.fragment.TabSelectionListener
import app.clean.fragment.VideoCleanEmptyObserver
import app.clean.fragment.VideoCleanLambda
import app.clean.fragment.VideoCleanStatusLambda
import app.clean.fragment.VideoCleanTask
import app.clean.tx.selection.SelectionManager
import app.gallery.request.RequestQueue
import app.tracking.viewmodel.TrackerViewModel
import app.util.TabHelper
import com.app.clean.fragment.CleanPageController
import com.vellafen.moduleclean.VideoCleanBinding
import cn.vxandroidqgx.enctsalloy.R
import ui.base.binding.BaseBindingFragment

/**
 * The short-video clean page: the video list of the media page, sort tabs (by time, by size) whose entries
 * set the list's order, and a delete button for the selected videos (to the recycle bin).
 */
class VideoCleanFragment : BaseBindingFragment<VideoCleanBinding, TrackerViewModel>() {
    var mediaRepository: RequestQueue? = null

    /** Runs once a delete the user had to allow comes back allowed. */
    var resultLiveData: (() -> Unit)? = null

    private val tabHelper = TabHelper()

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    /**
     * Scoped to the activity, so fragments of the same activity that ask for TrackerViewModel get
     * one shared instance.
     */
    override fun getViewModel(): TrackerViewModel =
        ViewModelProvider(requireActivity(), TrackerViewModel.TrackerViewModelFactory())[TrackerViewModel::class.java]

    override fun initData() {
        SelectionManager.instance.selectedLive.observe(this, VideoCleanEmptyObserver<DownloadInfo>(this))
    }

    override fun initView() {
        // Uses the activity's fragment manager, so the controller belongs to the activity and
        // fra_container is looked up among the activity's views.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fra_container, CleanPageController.newInstance(arrayListOf(1), true, ""))
            .commit()
        val tabs = listOf(
            tabHelper.createTab("", tabHelper.getTabs(FragmentActivity2(this), VideoCleanStatusLambda(this))),
            tabHelper.createTab("", tabHelper.getAltTabs(FragmentStatusLambda(this), VideoCleanLambda(this))),
        )
        for (tab in tabs) mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tab))
        // Added after the tabs, so selecting the first tab while it is added does not reach this
        // listener.
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        mBinding.primaryButton.setOnClickListener { VideoCleanTask(this).run() }
    }

    companion object {
        @JvmStatic
        fun modelOf(fragment: VideoCleanFragment): TrackerViewModel = fragment.mModel

        @JvmStatic
        fun bindingOf(fragment: VideoCleanFragment): VideoCleanBinding = fragment.mBinding
    }
}
