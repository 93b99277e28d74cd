/*
 * Declares the tab item with type code 701 and drawable wys. Its key, FragmentObservable argument
 * and event name are decoded at call time. createFragment returns null, so the fragment is
 * supplied through getFragmentSource.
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

class ToolsTab : TabItem() {
    override fun getType(): Int {
        return 701
    }

    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 152)
    }

    override fun getResId(): Int {
        return R.drawable.wys
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 208))
    }

    override fun logTab() {
        EventLogger.logEvent(StringCipher.decode(byteArrayOf(), 40))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
