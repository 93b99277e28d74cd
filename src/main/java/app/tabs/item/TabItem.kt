/*
 * Describes one tab: type, key, title, resource id and an observable source of its fragment, with
 * selection and logging hooks.
 */
package app.tabs.item

import androidx.fragment.app.Fragment
import app.base.call.bridge.Alpha
import app.base.text.codec.impl.StringDecoder
import app.kits.ui.common.Listener
import io.reactivex.Observable

abstract class TabItem {
    abstract fun getType(): Int
    abstract fun getKey(): String
    @JvmField
    var title: String = ""
    abstract fun getResId(): Int
    abstract fun getFragmentSource(): Observable<Fragment>

    /**
     * By default this returns fragment(), which is null unless a subclass overrides it.
     */
    open fun createFragment(): Fragment? = fragment()

    open fun fragment(): Fragment? = null

    /**
     * Null until set; while it is null the pager shows an empty page.
     */
    @JvmField
    var fragment: Fragment? = null

    open fun isSelectable(): Boolean = true

    open fun isEnabled(): Boolean = true

    open fun logTab() {
        val tabKey = getKey()
        val http = Alpha.create(byteArrayOf(), 220, tabKey)
        http.put(StringDecoder.decode(byteArrayOf(), 239), tabKey)
        Alpha.send(byteArrayOf(), 68, Listener.logTarget, http)
    }
}
