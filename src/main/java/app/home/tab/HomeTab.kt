/*
 * Declares the tab item with type code 500 and drawable bna, which SettingsTab also uses. Its key,
 * the argument for its FragmentObservable and its logged event name are each decoded at call time.
 * createFragment returns null, so the fragment comes through getFragmentSource.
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

class HomeTab : TabItem() {
    override fun getType(): Int {
        return 500
    }

    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 176)
    }

    override fun getResId(): Int {
        return R.drawable.bna
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 67))
    }

    override fun logTab() {
        EventLogger.logEvent(StringCipher.decode(byteArrayOf(), 214))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
