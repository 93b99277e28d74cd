package app.home.tab

import androidx.fragment.app.Fragment
import cn.vxandroidqgx.enctsalloy.R
import codec.strings.StringDecoder
import com.lib.base.analytics.event.EventLogger
import app.news.feed.FragmentObservable
import app.tabs.item.TabItem
import com.util.codec.text.cipher.StringCipher
import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2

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

    override fun getFragmentSource(): oO00o0_2<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 208))
    }

    override fun logTab() {
        EventLogger.logEvent(StringCipher.decode(byteArrayOf(), 40))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
