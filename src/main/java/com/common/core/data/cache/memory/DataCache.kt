package com.common.core.data.cache.memory

/** Data handed between pages in memory, by key (a scan's result for the page that shows it). */
class DataCache {
    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        var instance: DataCache? = null
    }
}
