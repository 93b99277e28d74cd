/*
 * Declares the tab item with type code 100, using drawable w89 like AboutTab. Its key,
 * fragment-source argument and event name are decoded at call time, and createFragment returns
 * null. Unlike the other tabs here, it overrides isEnabled to depend on a setting.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import cn.vxandroidqgx.enctsalloy.R
import codec.strings.StringDecoder
import app.settings.holder.SettingsRegistry
import app.analytics.gate.HookDispatcher as EventLogger
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem
import com.util.codec.text.cipher.StringCipher
import io.reactivex.Observable

class NetworkTab : TabItem(){
    override fun getType(): Int {
        return 100
    }

    override fun getKey(): String {
        return StringCipher.decode(byteArrayOf(), 107)
    }

    override fun getResId(): Int {
        return R.drawable.w89
    }

    override fun getFragmentSource(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 203))
    }

    override fun logTab() {
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), 19))
    }

    override fun isEnabled(): Boolean {
        // Looks up the setting SettingsRegistry keeps under this tab's own type code 100.
        val value = SettingsRegistry.getInstance().getValueForType(getType())

        // The tab is enabled unless that value appears in this list of integers.
        return !listOf<Int>().contains(value)
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
