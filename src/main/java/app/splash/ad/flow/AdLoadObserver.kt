/*
 * Handles each load result that SplashAdFragment observes from AdManager. It first moves the
 * fragment's timeout handle from not done to done, so the five-second timeout coroutine no longer
 * reports. If result.isZero holds, it asks AdLoader to show the ad in the binding's container,
 * tied to the view lifecycle, with an AdStateConsumer following its states. Otherwise it reports
 * -3 and removes the fragment.
 */
package app.splash.ad.flow

import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.common.text.codec.core.StringDecoder
import app.splash.ad.databinding.OpenLayoutSplashAdBinding
import app.splash.sdk.ad.core.AdLoader
import app.ad.functional.Result2

class AdLoadObserver<T>(
    val fragment: SplashAdFragment
) : Observer<Result2<*>> {
    override fun onChanged(result: Result2<*>) {
        // 停止超时检查
        fragment.timeoutJob?.done?.compareAndSet(false, true)
        // 处理广告加载结果
        if (result.isZero) {
            val tag = StringDecoder.decode(byteArrayOf(), 148)
            val adLoader = AdLoader.getInstance()
            val container: FrameLayout = (fragment.getBinding() as OpenLayoutSplashAdBinding).adContainer // 广告容器
            val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
            adLoader.showAd(tag, container, viewLifecycleOwner, AdStateConsumer<Any?>(fragment))
        } else {
            SplashAdFragment.getBtnObserver(fragment).notifyResult(-3)
            SplashAdFragment.showSplashAd(fragment)
        }
    }
}
