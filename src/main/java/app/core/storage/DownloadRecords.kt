package app.core.storage

import android.content.Context
import android.content.SharedPreferences
import app.storage.util.AppContext
import io.reactivex.Single

/** The download ids the app has handed to the download manager, kept by tag across runs. */
object DownloadRecords {
    private val prefs: SharedPreferences
        get() = AppContext.context.getSharedPreferences(DownloadRecords::class.java.name, Context.MODE_PRIVATE)

    /** The record key of a download: its tag and the id of what it fetches. */
    @JvmStatic
    fun keyOf(tag: String, id: String): String = tag + id

    @JvmStatic
    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /** The key whose record holds [id], or null. */
    @JvmStatic
    fun keyOfId(id: Long): String? = prefs.all.entries.firstOrNull { it.value == id.toString() }?.key

    @JvmStatic
    fun storage(): Store = Store

    object Store {
        /** The recorded id, or "" when there is none. */
        fun read(key: String): Single<String> = Single.fromCallable { prefs.getString(key, "") ?: "" }
    }
}
