/*
 * Hosts the image cleanup screen. It watches the shared selection, embeds a page controller in its
 * container and passes itself to the delete and clean button listeners. Those listeners then work
 * with it through the activity-scoped view model, a lazily built loading dialog, two coroutine
 * scopes and static accessors.
 */
package app.clean.fragment

import androidx.lifecycle.ViewModelProvider
import app.clean.cleanup.R
import com.vellafen.moduleclean.ImgCleanBinding as CleanupFragmentImgCleanBinding
import app.clean.tx.selection.SelectionManager
import app.util.TabHelper
import app.gallery.request.RequestQueue as CleanPresenter
import app.tracking.viewmodel.TrackerViewModel
import ui.base.binding.BaseBindingFragment
import app.crypto.codec.XorBase64Decoder
import com.vellafen.module.cyleLor.CleanClickListener
import com.app.clean.fragment.CleanPageController
import app.ad.functional.DownloadInfo
import androidx.lifecycle.lifecycleScope
import com.vellafen.baselib.view.loading.LoadingDialog

class ImageCleanFragment : BaseBindingFragment<CleanupFragmentImgCleanBinding, TrackerViewModel>() {
    @JvmField
    var cleanPresenter: CleanPresenter? = null
    @JvmField
    var mediaRepository: TabHelper? = null
    @JvmField
    var pendingAction: Runnable? = null
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_img_clean

    override fun initData() {
        mediaRepository = TabHelper()
        // The observer is bound to the fragment's own lifecycle rather than the view's, so it
        // keeps getting selection changes until the fragment itself is destroyed.
        SelectionManager.instance.selectedLive.observe(this, ListEmptyStateObserver<DownloadInfo>(this))
    }

    override fun initView() {
        // The page controller receives a one-entry list holding 1, the flag true and a decoded
        // string.
        val listOf = arrayListOf<Int>(1)
        val pageInstance = CleanPageController.newInstance(listOf, true, XorBase64Decoder.decode(byteArrayOf(), 87))

        // Show the page fragment in the container
        val supportFragmentManager = requireActivity().supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fra_container, pageInstance)
        transaction.commit()
        mBinding.deleteButton.setOnClickListener(DeleteClickListener(this))
        mBinding.cleanButton.setOnClickListener(CleanClickListener(this))
    }

    override fun getViewModel(): TrackerViewModel =
        ViewModelProvider(requireActivity(), TrackerViewModel.TrackerViewModelFactory())[TrackerViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built on first use, which needs the fragment to be attached to a context.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    fun showLoading(message: String) {
        loadingDialog.message = message
        // Repeated calls only replace the message, and the dialog is shown once.
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    override fun hideLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    fun setCanceledOnTouchOutside(outside: Boolean) = loadingDialog.setCanceledOnTouchOutside(outside)

    val scope get() = lifecycleScope

    /**
     * Reading this before the view exists or after it is destroyed throws, because
     * viewLifecycleOwner is only available while the view is alive.
     */
    val viewScope get() = viewLifecycleOwner.lifecycleScope

    companion object {
        @JvmStatic
        fun modelOf(fragment: ImageCleanFragment): TrackerViewModel = fragment.mModel

        @JvmStatic
        fun bindingOf(fragment: ImageCleanFragment): CleanupFragmentImgCleanBinding = fragment.mBinding
    }
}
