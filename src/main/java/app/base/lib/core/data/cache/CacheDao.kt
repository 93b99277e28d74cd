package app.base.lib.core.data.cache

import android.content.Context
import app.storage.util.AppContext

/** Cached JSON by key, with the time it was kept ([CacheEntity.timestamp], ms); kept in the app's preferences. */
object CacheDao {
    class CacheEntity(val json: String, val timestamp: Long)

    private val prefs get() = AppContext.context.getSharedPreferences("json_cache", Context.MODE_PRIVATE)

    fun get(key: String): CacheEntity? {
        val json = prefs.getString("$key.json", null) ?: return null
        return CacheEntity(json, prefs.getLong("$key.time", 0L))
    }

    fun put(key: String, json: String) {
        prefs.edit().putString("$key.json", json).putLong("$key.time", System.currentTimeMillis()).apply()
    }
}
