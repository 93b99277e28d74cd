package core.kits.common.ui.tabs.brand

import androidx.fragment.app.Fragment

/** One tab of the home: its type, title and the page it shows. */
abstract class PageBrand {
    abstract val type: Int

    /** Title shown on the tab; the tab config may name another than [defaultTitle]. */
    var title: String = ""
        get() = field.ifEmpty { defaultTitle() }

    abstract fun defaultTitle(): String

    /** Makes the tab's page. */
    abstract fun createPage(): Fragment

    /** The tab was selected. */
    open fun onSelected() {
    }

    /** A dark page wants light status-bar icons. */
    open fun isDarkTheme(): Boolean = false

    override fun toString(): String = "${javaClass.simpleName}(type=$type, title=$title)"
}
