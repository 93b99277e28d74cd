package app.base.lib.core.storage.kv.prefs

import app.storage.util.PrefsStore

/** The start-up's key-value flags, kept in the app's preferences. */
object KvStore {
    fun putBoolean(key: String, value: Boolean) = PrefsStore.put(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = PrefsStore.getBoolean2(key, defaultValue)
}
