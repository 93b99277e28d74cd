package app.splash.ad.flow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import ads.banner.adapter.BannerAdManager
import app.base.core.kit.debug.log.Logger
import app.common.text.codec.core.StringDecoder
import app.splash.ad.databinding.OpenLayoutSplashAdBinding
import ad.render.model.AdResult
import app.splash.sdk.functional.Consumer

class AdStateConsumer<T>(
    val fragment: SplashAdFragment
) : Consumer<AdResult<*>> {
    override fun accept(r: AdResult<*>) {
        if (BannerAdManager.isLogEnabled(1)) {
            Logger.debug(StringDecoder.decode(byteArrayOf(), 186) + r.status)
        }
        // The ad state is matched by its enum position
        when (r.status.ordinal) {
            3 -> {
                (fragment.getBinding() as OpenLayoutSplashAdBinding).adContainer.run {
                    setBackgroundDrawable(ColorDrawable(Color.WHITE))
                }
                (fragment.getBinding() as OpenLayoutSplashAdBinding).placeholderImage.run {
                    BannerAdManager.hideView(this)
                }
            }
            4 -> {
                SplashAdFragment.getBtnObserver(fragment).notifyResult(-1)
            }
            6 -> {
                SplashAdFragment.getBtnObserver(fragment).notifyResult(-3)
                SplashAdFragment.showSplashAd(fragment)
            }
            7 -> {
                if (BannerAdManager.isLogEnabled(3)) {
                    Logger.info(StringDecoder.decode(byteArrayOf(), 58))
                }
                SplashAdFragment.getBtnObserver(fragment).notifyResult(-2)
                SplashAdFragment.showSplashAd(fragment)
            }
            else -> {}
        }
    }
}
