/*
 * Declares the tab item with type code 101 and drawable w89. Its key, the argument for its
 * FragmentObservable and its logged event name are each decoded at call time from an inline byte
 * array with a numeric argument. createFragment returns null; the fragment is offered only as an
 * Observable.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import cn.vxandroidqgx.enctsalloy.R
import codec.strings.StringDecoder
import app.analytics.gate.HookDispatcher as EventLogger
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem
import com.util.codec.text.cipher.StringCipher
import io.reactivex.Observable

class AboutTab : TabItem() {
    override fun getType(): Int {
        return 101
    }

    override fun getKey(): String {
        return StringCipher.decode(byteArrayOf(), 106)
    }

    override fun getResId(): Int {
        return R.drawable.w89
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 195))
    }

    override fun logTab() {
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), 40))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
