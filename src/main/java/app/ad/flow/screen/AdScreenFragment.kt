/*
 * Shows a banner ad inside a fragment and closes the host activity on some ad results or when the
 * close button is tapped. newInstance stores the ad place in the arguments and sets the status
 * callback. onViewCreated requests a banner into the binding's ad container, tied to the view
 * lifecycle. It forwards each status to the callback and may finish the host. The cast there holds
 * only because createBinding inflates the unlock layout.
 */
package app.ad.flow.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.core.flow.ui.databinding.UlLayoutUnlockTemp1Binding
import app.base.common.ui.page.fragment.BaseAdFragment
import app.base.kit.page.activity.DialogUnRedPacketBinding
import ads.banner.adapter.BannerAdManager
import view.target.TargetFactory
import ad.render.model.AdResult
import app.ad.functional.ValueConsumer as AdCallbackBase
import app.ad.item.AdRequest
import ads.render.views.SingleMediaNativeAdView
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdScreenFragment : BaseAdFragment() {

    /** 广告位 id, kept in the arguments so that a recreated page asks for the same ad */
    private val adPlace: String get() = arguments?.getString(AD_PLACE) ?: ""
    /** 广告状态回调，默认不做任何处理 */
    var statusCallback: AdCallbackBase<AdStatus> = AdCallbackBase { }

    companion object {
        private const val AD_PLACE = "adPlace"

        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (239 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * 结束宿主 Activity。
         *
         * - 宿主是 [DialogUnRedPacketBinding] 时交给它结束页面；
         * - 否则退回系统 finish。
         */
        fun finishHost(fragment: AdScreenFragment) {
            // With a shell activity, finishPage ends the page and the system finish is skipped;
            // with no activity attached, neither branch does anything.
            val shellActivity = fragment.activity as? DialogUnRedPacketBinding
            if (shellActivity != null) {
                shellActivity.finishPage()
            }
            if (shellActivity == null) {
                fragment.activity?.finish()
            }
        }

        fun newInstance(
            codeId: String,
            callback: AdCallbackBase<AdStatus>
        ): AdScreenFragment {
            val args = Bundle()
            args.putString(AD_PLACE, codeId)
            val fragment = AdScreenFragment()
            fragment.setArguments(args)
            fragment.statusCallback = callback

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. 获取管理器
        val bannerAdManager = BannerAdManager.getInstance()
        // 2. 发起请求，宽高使用默认值
        bannerAdManager.createBannerRequest(
            source = adPlace,
            container = TargetFactory.createTarget((getBinding() as UlLayoutUnlockTemp1Binding).adContainer),
            listener = viewLifecycleOwner, // 绑定 View 生命周期
            intrinsicMode = SingleMediaNativeAdView(),
            callback = object : AdCallbackBase<AdResult<AdRequest>> {
                override fun accept(data: AdResult<AdRequest>) {
                    // The status is forwarded before any finish, so the callback sees it even when
                    // the host then closes.
                    statusCallback.accept(data.status)
                    // 按状态序号决定是否结束宿主页面
                    when (data.status.ordinal) {
                        4 -> finishHost(this@AdScreenFragment)

                        6, 7 -> finishHost(this@AdScreenFragment)
                    }
                }
            }
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val rawBinding = UlLayoutUnlockTemp1Binding.inflate(inflater, container, false)
        // The close button takes the same finishHost path as the ad results, so a shell activity
        // gets finishPage here too.
        rawBinding.closeButton.setOnClickListener { finishHost(this) }

        return rawBinding
    }
}
