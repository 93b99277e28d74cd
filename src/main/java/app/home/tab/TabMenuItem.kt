/*
 * Defines tab type 4, an open tab item whose selectability is gated by the same ordered chain of
 * app-ready and EventThrottle checks, but with throttle code 0x2. It has no direct fragment,
 * builds its content through a FragmentObservable, forwards a decoded name to HookDispatcher in
 * logTab, and reports itself as not enabled.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.analytics.gate.EventThrottle
import app.analytics.gate.HookDispatcher
import app.analytics.gate.AppProxy
import app.core.di.AppComponentHolder
import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import app.news.feed.FragmentObservable
import app.tabs.TabHelper
import app.tabs.item.TabItem
import cn.vxandroidqgx.enctsalloy.R
import io.reactivex.Observable
import secure.text.StringDecoder

/**
 * Declared open so that subclasses can override the selectability chain or the enabled flag.
 */
open class TabMenuItem(): TabItem(){

    /**
     * At most one branch runs; every state except a successful tab lookup leaves the method
     * returning false.
     */
    override fun isSelectable(): Boolean {
        if (AppProxy.isAppReady()) {
            // The tag comes from StringDecoder while the message comes from XorBase64Decoder;
            // nothing is counted on EventThrottle in this case.
            Logger.tag(StringDecoder.decode(byteArrayOf(),0x5)).log(XorBase64Decoder.decode(byteArrayOf(),0x65))
        } else if (EventThrottle.isBlockedFor(AppComponentHolder.baseAppComponent.appContext)) {
            // Reports the block for the application context with code 0x2, where the alternate tab
            // passes 0x4.
            EventThrottle.onBlockedFor(0x2)
            val prefix = XorBase64Decoder.decode(byteArrayOf(),0xF8)
            // undo the XOR chaining of the suffix bytes
            val bs = byteArrayOf()
            // The loop walks backwards so each XOR uses the previous byte before that byte is
            // itself rewritten; going forwards would chain already-altered values.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Only the first byte is keyed with a constant, 0x30 here, and the isNotEmpty guard
            // keeps index 0 from being touched on an empty array.
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 0x30).toByte()
            Logger.info(prefix + String(bs, Charsets.UTF_8))
        } else if (EventThrottle.isBlocked()) {
            EventThrottle.onBlocked(0x2)
            val prefix = StringDecoder.decode(byteArrayOf(),0xEA)
            // undo the XOR chaining of the suffix bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // This branch keys the first byte with 0xCC, and its prefix comes from StringDecoder
            // rather than XorBase64Decoder.
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 0xCC).toByte()
            Logger.info(prefix + String(bs, Charsets.UTF_8))
        } else if (EventThrottle.isLimited()) {
            EventThrottle.onLimited(0x2)
            val prefix = XorBase64Decoder.decode(byteArrayOf(),0x98)
            // undo the XOR chaining of the suffix bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 0x63).toByte()
            Logger.info(prefix + String(bs, Charsets.UTF_8))
        } else if (TabHelper.findTabByType(XorBase64Decoder.decode(byteArrayOf(),0x6C)) != null) {
            return true
        }
        return false
    }
    /**
     * No fragment instance is built here; content comes only from the observable below.
     */
    override fun fragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 4
    }

    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(),0x92)
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(),0x7A))
    }

    override fun logTab() {
        HookDispatcher.dispatch(StringDecoder.decode(byteArrayOf(),0xE1))
    }

    override fun getResId(): Int {
        return R.drawable.u3s
    }

    /**
     * The tab is disabled whatever isSelectable returns, since this flag is a constant false.
     */
    override fun isEnabled(): Boolean {
        return false
    }
}
