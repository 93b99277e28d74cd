package app.core.remote.api

import android.content.Context
import app.storage.util.AppContext
import io.reactivex.rxjava3.core.Observable

/** The cached online config: the last response's JSON and the time it was stored, kept in the app's preferences. */
object ApiClient {
    class CachedConfig(val body: String, val timestamp: Long)

    class ConfigCache {
        private val prefs get() = AppContext.context.getSharedPreferences("online_config_cache", Context.MODE_PRIVATE)

        /** The cached config under [key]: emitted and kept open while one is stored, else completes empty. */
        fun fetchConfig(key: String): Observable<CachedConfig> = Observable.defer {
            val body = prefs.getString("$key.body", null)
            if (body == null) Observable.empty()
            else Observable.just(CachedConfig(body, prefs.getLong("$key.time", 0L))).concatWith(Observable.never())
        }

        fun saveConfig(key: String, body: String, timestamp: Long) {
            prefs.edit().putString("$key.body", body).putLong("$key.time", timestamp).apply()
        }
    }

    private val cache = ConfigCache()

    @JvmStatic
    fun service() = cache
}
