/*
 * Writes and deletes entries of the private "kv_settings" preferences file. Every edit goes
 * through apply, so the change shows in memory at once and reaches disk in the background.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.storage.util.AppContext

/** The app's key-value settings writer (shared preferences). */
object KvWriter {
    /**
     * Looked up again on each access; the platform caches one instance per file name.
     */
    private val prefs: SharedPreferences
        get() = AppContext.context.getSharedPreferences("kv_settings", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun putValue(key: String, value: String) {
        putString(key, value)
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
