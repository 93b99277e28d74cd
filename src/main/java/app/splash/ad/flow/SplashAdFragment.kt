package app.splash.ad.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.dn.vi.app.scaffold.BtnInterfaceObserver

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ads.banner.adapter.BannerAdManager
import app.base.core.kit.debug.log.Logger
import app.base.core.kit.ui.fragment.BaseAdFragment
import app.base.core.kit.ui.timeout.TimeoutWatcher
import app.analytics.gate.HookDispatcher as EventTracker
import app.common.text.codec.core.StringDecoder
import app.splash.ad.databinding.OpenLayoutSplashAdBinding
import app.splash.sdk.ad.core.AdManager
import lib.strings.StringCipher

class SplashAdFragment : BaseAdFragment() {
    val btnObserver = lazy {
        BtnInterfaceObserver(this@SplashAdFragment)
    }
    var timeoutJob: TimeoutWatcher.Handle? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringCipher.decode(byteArrayOf(), 108)) // 统一事件上报
        val timeoutWatcher = TimeoutWatcher(scope)
        // 自定义超时逻辑
        val onTimeout = Runnable {
            if (BannerAdManager.isLogEnabled(1)) {
                Logger.debug(StringDecoder.decode(byteArrayOf(), 149))
            }
            getBtnObserver(this@SplashAdFragment).notifyResult(-3)
        }
        val handle = TimeoutWatcher.Handle()
        // Runs the timeout action unless a load result marked the handle as done first
        timeoutWatcher.scope.launch(kotlinx.coroutines.Dispatchers.Main) {
            delay(5000L)
            if (handle.done.compareAndSet(false, true)) {
                onTimeout.run()
            }
        }
        timeoutJob = handle
        AdManager.getInstance().loadResult.observe(viewLifecycleOwner, AdLoadObserver<Any?>(this))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun getBtnObserver(fragment: SplashAdFragment): BtnInterfaceObserver {
            return fragment.btnObserver.value
        }

        @JvmStatic
        fun showSplashAd(fragment: SplashAdFragment) {
            val fragmentManager = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }

            fragmentManager?.let {
                val transaction = it.beginTransaction()
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
