package app.base.kit.page.flag

/** Flags set when a page is opened by a route (a deep link), read by the pages that follow. */
class RouteFlags {
    private val flags: MutableMap<String, Boolean> = HashMap()

    fun setFlag(key: String, value: Boolean) {
        flags[key] = value
    }

    companion object {
        @JvmStatic
        val instance: RouteFlags by lazy { RouteFlags() }
    }
}
