/*
 * Defines an always-enabled home tab of type 800 whose fragment comes from a FragmentObservable
 * and whose selectability depends on app state. Reading fragmentSource first resolves a service
 * and turns on its keep-alive, then returns a new observable. isSelectable checks readiness and
 * then three EventThrottle conditions in order. Each condition that holds reports a code of 3,
 * logs a message and makes the tab unselectable, and only when none holds does a tab lookup
 * decide.
 */
package app.home.tab

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import cn.vxandroidqgx.enctsalloy.R

import app.analytics.gate.EventThrottle
import app.analytics.gate.AppProxy
import app.bridge.router.ServiceLocator
import app.news.feed.FragmentObservable
import app.tabs.TabHelper

import com.tz.gg.pipe.kl.KL

import io.reactivex.Observable

import app.core.di.AppComponentHolder
import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import crypt.text.StringDecoder

class HomeTab2 : AdRegistry() {
    override val fragmentSource: Observable<Fragment>
        get() {
            // The cast is to a nullable type, so a missing service yields null and the keep-alive
            // call is skipped.
            val mmkvSpHelperAlt = ServiceLocator.resolve(XorBase64Decoder.decode(byteArrayOf(), 166)) as KL?
            mmkvSpHelperAlt?.setKeepAlive(true)
            return FragmentObservable(StringDecoder.decode(byteArrayOf(), 147))
        }
    override val type: Int
        get() = 800
    override val isEnabled: Boolean
        get() = true
    override val isSelectable: Boolean
        get() {
            // When the app is ready, the tab is only logged and is never selectable.
            if (AppProxy.isAppReady()) {
                Logger.tag(StringDecoder.decode(byteArrayOf(), 23)).message(XorBase64Decoder.decode(byteArrayOf(), 14))
            } else {
                val mApplication = AppComponentHolder.baseAppComponent
                if (EventThrottle.isEligible(mApplication.context)) {
                    EventThrottle.reportThrottled(3)
                    // chained XOR decode of the message suffix, keyed on the first byte
                    val suffix = byteArrayOf()
                    // Walking downward means each byte is XORed with its predecessor before that
                    // predecessor is itself changed; for bytes [a, b, c] the result is [a xor 48,
                    // b xor a, c xor b].
                    for (i in suffix.size - 1 downTo 1) {
                        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                    }
                    // The guard keeps an empty array from indexing position 0; the loop above does
                    // nothing for fewer than two bytes.
                    if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 48).toByte()
                    Logger.d(XorBase64Decoder.decode(byteArrayOf(), 244) + String(suffix, Charsets.UTF_8))
                } else {
                    if (EventThrottle.isFeatureEnabled()) {
                        EventThrottle.reportThrottledSecondary(3)
                        val suffix = byteArrayOf()
                        for (i in suffix.size - 1 downTo 1) {
                            suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                        }
                        if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 204).toByte()
                        Logger.d(XorBase64Decoder.decode(byteArrayOf(), 251) + String(suffix, Charsets.UTF_8))
                    } else {
                        if (EventThrottle.isRestrictedBrand()) {
                            EventThrottle.reportStatus(3)
                            val suffix = byteArrayOf()
                            for (i in suffix.size - 1 downTo 1) {
                                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                            }
                            if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 99).toByte()
                            Logger.d(StringDecoder.decode(byteArrayOf(), 126) + String(suffix, Charsets.UTF_8))
                        } else {
                            val name = XorBase64Decoder.decode(byteArrayOf(), 135)
                            // Selectable only if a tab matching the decoded name is found.
                            return TabHelper.findTabByType(name) != null
                        }
                    }
                }
            }
            return false
        }
    @get:DrawableRes
    override val resId: Int
        get() = R.drawable.orx
}
