package com.base.lib.util.store.count

import android.content.Context
import app.storage.util.AppContext

/** Counts under a key, each with the time it was last set. */
object LaunchCountStore {
    class Record(val count: Int, val timeMillis: Long)

    private val prefs get() = AppContext.context.getSharedPreferences("launch_count", Context.MODE_PRIVATE)

    fun get(key: String): Record? =
        if (prefs.contains("$key.count")) Record(prefs.getInt("$key.count", 0), prefs.getLong("$key.time", 0L)) else null

    fun put(key: String, count: Int) =
        prefs.edit().putInt("$key.count", count).putLong("$key.time", System.currentTimeMillis()).apply()
}
