/*
 * Shows two banner ads side by side in a fragment whose view is inflated from OlConsoleFragment.
 * Once the view exists, it makes one BannerAdManager request for each container, keyed by its slot
 * id and tied to the view lifecycle owner. The second request reports to AdStatusHandler, which
 * relays statuses to rightStatusCallback. The close button gets a debounced AdCloseHandler.
 */
package ad.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.common.ui.page.fragment.BaseAdFragment
import ads.banner.adapter.BannerAdManager
import view.target.TargetFactory
import app.ad.functional.ValueConsumer
import ads.render.views.SingleMediaNativeAdView
import app.sdk.widget.click.setDebouncedClickListener
import app.unlock.feature.redpack.base.databinding.OlConsoleFragment
import codec.text.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockRedPackFragment : BaseAdFragment() {
    /**
     * Read only in onViewCreated, so a new value set after the view is created does not change the
     * left banner request.
     */
    var adSlotId: String = ""
    var adSlotIdSecond: String = ""
    var leftStatusCallback: ValueConsumer<AdStatus> = EmptyAdStatusConsumer
    /**
     * AdStatusHandler reads this on each result, so a replacement set at any time takes effect;
     * the default does nothing.
     */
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

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false is required because the fragment manager, not inflation, attaches a
        // fragment's root view to its container.
        return OlConsoleFragment.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BannerAdManager.getInstance().createBannerRequest(
            source = adSlotId,
            container = TargetFactory.createTarget((getBinding() as OlConsoleFragment).leftContainer),
            listener = viewLifecycleOwner,
            intrinsicMode = SingleMediaNativeAdView(),
            callback = AdStatusConsumer(this))

        // Unlike the left request, this one passes no intrinsicMode.
        BannerAdManager.getInstance().createBannerRequest(
            source = adSlotIdSecond,
            container = TargetFactory.createTarget((getBinding() as OlConsoleFragment).rightContainer),
            listener = viewLifecycleOwner,
            callback = AdStatusHandler(this))

        setDebouncedClickListener((getBinding() as OlConsoleFragment).closeButton, AdCloseHandler(this))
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
