/*
 * Defines tab type 201, whose selectability depends only on the current session's fallback
 * configuration and not on the throttle checks used by other tabs. Its content, analytics hook and
 * icon are wired through FragmentObservable, HookDispatcher and a drawable resource.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.analytics.gate.HookDispatcher
import app.config.online.SessionManager
import app.crypto.codec.XorBase64Decoder
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem
import cn.vxandroidqgx.enctsalloy.R
import io.reactivex.Observable
import secure.text.StringDecoder

class TabUpdateItem(): TabItem(){

    override fun fragment(): Fragment? {
        return null
    }


    override fun isSelectable(): Boolean {
        val sessionData = SessionManager.getSession()
        // Comparing with == true turns a missing session, a missing fallbackConfig or a false flag
        // into false.
        return sessionData?.fallbackConfig?.isCurrencyValid==true
    }

    override fun getType(): Int {
        return 201
    }

    override fun getKey(): String {
        return XorBase64Decoder.decode(byteArrayOf(),0x85)
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(),0x7F))
    }

    override fun logTab() {
        HookDispatcher.dispatch(StringDecoder.decode(byteArrayOf(),0x19))
    }

    override fun getResId(): Int {
        return R.drawable.g6u
    }
}
