package app.base.lib.core.storage.kv.prefs

import android.content.Context
import app.storage.util.AppContext

/** The start-up's key-value flags, kept in preferences of their own. */
object KvStore {
    private val prefs get() = AppContext.context.getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
}
