package ad.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.fragment.ad.BaseAdFragment
import ads.banner.adapter.BannerAdManager
import view.target.TargetFactory
import app.ad.functional.ValueConsumer
import ads.render.views.SingleMediaNativeAdView
import app.sdk.widget.click.setDebouncedClickListener
import app.unlock.feature.redpack.base.databinding.OlConsoleFragment
import codec.text.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockRedPackFragment : BaseAdFragment() {
    var adSlotId: String = ""
    var adSlotIdSecond: String = ""
    var leftStatusCallback: ValueConsumer<AdStatus> = EmptyAdStatusConsumer
    var rightStatusCallback: ValueConsumer<AdStatus> = IgnoreAdStatusConsumer


    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 73)
        }

        @JvmStatic
        fun finishHost(fragment: UnlockRedPackFragment) {
            fragment.activity?.finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return OlConsoleFragment.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BannerAdManager.getInstance().createBannerRequest(
            adSlotId = adSlotId,
            target = TargetFactory.createTarget((binding as OlConsoleFragment).leftContainer),
            lifecycleOwner = viewLifecycleOwner,
            adTypeHandler = SingleMediaNativeAdView(),
            statusHandler = AdCallbackBase(this))

        BannerAdManager.getInstance().createBannerRequest(
            adSlotId = adSlotIdSecond,
            target = TargetFactory.createTarget((binding as OlConsoleFragment).rightContainer),
            lifecycleOwner = viewLifecycleOwner,
            statusHandler = AdStatusHandler(this))

        setDebouncedClickListener((binding as OlConsoleFragment).closeButton, AdCloseHandler(this))
    }

    object EmptyAdStatusConsumer : ValueConsumer<AdStatus> {
        override fun accept(data: AdStatus) {
        }

    }

    object IgnoreAdStatusConsumer : ValueConsumer<AdStatus> {
        override fun accept(data: AdStatus) {
        }

    }
}
