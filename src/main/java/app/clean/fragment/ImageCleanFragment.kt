package app.clean.fragment

import androidx.lifecycle.ViewModelProvider
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanupFragmentImgCleanBinding
import app.clean.tx.selection.SelectionManager
import app.util.TabHelper
import app.clean.media.presenter.CleanPresenter
import app.tracking.viewmodel.TrackerViewModel
import ui.base.binding.BaseBindingFragment
import app.crypto.codec.XorBase64Decoder
import com.vellafen.module.cyleLor.`ImgCleanFragment$registerListener$2`

class ImageCleanFragment : BaseBindingFragment<CleanupFragmentImgCleanBinding, TrackerViewModel?>() {
    @JvmField
    var cleanPresenter: CleanPresenter? = null
    @JvmField
    var mediaRepository: TabHelper? = null
    @JvmField
    var pendingAction: Runnable? = null
    override val layoutId: Int
        get() = R.layout.cleanup_fragment_img_clean

    override fun initData() {
        mediaRepository = TabHelper()
        SelectionManager.instance.selectedLive.observe(this, FragmentHeaderBinding(this))
    }

    override fun initView() {
        val listOf = arrayListOf<Int>(1)
        val pageInstance = CleanPageController.create(listOf, true, XorBase64Decoder.decode(byteArrayOf(), 87))

        // Show the page fragment in the container
        val supportFragmentManager = requireActivity().supportFragmentManager
        val transaction = oO00o0.OO0O00.ooOOoOo.oO0oOO0O(supportFragmentManager)
        transaction.oOoo0OoO(R.id.fra_container, pageInstance)
        transaction.o0oooOo0()
        mBinding!!.deleteButton.setOnClickListener(DeleteClickListener(this))
        mBinding!!.cleanButton.setOnClickListener(`ImgCleanFragment$registerListener$2`(this))
    }

    override val viewModel: TrackerViewModel
        get() = ViewModelProvider(requireActivity(), TrackerViewModel.Factory())[TrackerViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
