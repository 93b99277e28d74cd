package com.base.android.app.common.store

/** Values handed from one page to the next, by key, kept in memory. */
class SettingsHolder(parent: SettingsHolder? = null) {
    private val values: MutableMap<String, Any?> = HashMap(parent?.values ?: emptyMap())

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun put(key: String, value: Any?) = set(key, value)

    companion object {
        @JvmStatic
        var instance: SettingsHolder? = null
    }
}
