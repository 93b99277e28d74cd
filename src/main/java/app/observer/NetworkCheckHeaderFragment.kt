/*
 * Shows the network-check header of the landing scene: a count of scan results and an underlined
 * detail link. Its NetworkCheckViewModel comes from an activity-scoped ViewModelProvider built
 * with NetworkCheckViewModelFactory, so fragments of the same activity that request that class get
 * the same instance. initObserver rewrites the count text on each scanResults emission, and the
 * link's click handler navigates and passes along the results held at that moment.
 */
package app.observer

import android.graphics.Paint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import ui.base.binding.BaseBindingFragment as BaseFragment
import ui.base.binding.BaseViewModel
import app.scenes.R
import app.scenes.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding
import app.strings.builder.TextBuilder
import app.crypto.codec.XorBase64Decoder
import app.core.nav.gate.navigateWithParamAndCallback
import app.core.nav.gate.setDebouncedClickListener as onClick

class NetworkCheckHeaderFragment : BaseFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_network_check

    /**
     * Using requireActivity() as the owner ties the model's lifetime to the activity rather than
     * to this fragment.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            NetworkCheckViewModelFactory()
        )[NetworkCheckViewModel::class.java]
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as NetworkCheckViewModel).scanResults.observe(viewLifecycleOwner, Observer { results ->
            val tvCount = (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvCount
            // When results is null, the size part of the text is 0.
            tvCount.text = TextBuilder.newBuilder(byteArrayOf(), 171, tvCount)
                .append(XorBase64Decoder.decode(byteArrayOf(), 100))
                .append(results?.size ?: 0)
                .append(XorBase64Decoder.decode(byteArrayOf(), 195))
                .toString()
        })
    }

    override fun initView() {
        val binding = mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding
        binding.tvDetail.text = XorBase64Decoder.decode(byteArrayOf(), 120)
        // Assigning flags replaces every existing paint flag, so afterwards the text carries only
        // the underline flag.
        binding.tvDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvDetail.onClick {
            val context = requireContext()
            val path = XorBase64Decoder.decode(byteArrayOf(), 77)
            navigateWithParamAndCallback(context, XorBase64Decoder.decode(byteArrayOf(), 101), path) { postcard ->
                // Hands the current scan results to the target page when they are an ArrayList
                val list = (mModel as NetworkCheckViewModel).scanResults.value
                // The value is read when the callback runs, not when the listener was set. If it
                // is null or not an ArrayList, navigation still goes ahead with no list attached.
                if (list != null && list is ArrayList) {
                    postcard.withParcelableArrayList(XorBase64Decoder.decode(byteArrayOf(), 158), list)
                }
            }
        }
    }

    /**
     * No data load starts here; the count changes only through the scanResults observer.
     */
    override fun initData() {}

}
