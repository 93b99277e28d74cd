package app.tabs.item

import androidx.fragment.app.Fragment
import app.base.call.bridge.Alpha
import app.base.text.codec.impl.StringDecoder
import app.kits.ui.common.Listener
import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2

abstract class TabItem {
    abstract val type: Int
    abstract val key: String
    @JvmField
    var title: String = ""
    abstract val resId: Int
    abstract val fragmentSource: oO00o0_2<Fragment>

    abstract fun createFragment(): Fragment

    @JvmField
    var fragment: Fragment? = null

    open val isSelectable: Boolean
        get() = true

    open val isEnabled: Boolean
        get() = true

    fun logTab() {
        val tabKey = key
        val http = Alpha.create(byteArrayOf(), 220, tabKey)
        http.put(StringDecoder.decode(byteArrayOf(), 239), tabKey)
        Alpha.send(byteArrayOf(), 68, Listener.logTarget, http)
    }
}
