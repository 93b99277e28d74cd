package app.core.base.common.ui.support

/** The arguments an out-of-app page is opened with that an Intent can't carry (its fragment, its window settings). */
class PageArgs(args: Map<String, Any?>?) {
    private val values: Map<String, Any?> = args ?: emptyMap()

    /** The name of the page that reads these arguments. */
    var page: String = ""
        private set

    fun open(name: String) {
        page = name
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmField
        var sInstance: PageArgs? = null

        @JvmStatic
        fun getInstance(): PageArgs = sInstance ?: PageArgs(null).also { sInstance = it }
    }
}
