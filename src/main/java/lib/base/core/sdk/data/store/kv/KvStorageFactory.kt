package lib.base.core.sdk.data.store.kv

import android.content.Context
import app.storage.util.AppContext

/** A key-value store kept in the app's preferences; each call answers through [Pending.await]. */
object KvStorageFactory {
    @JvmStatic
    fun create(): KvStorage = KvStorage(AppContext.context.getSharedPreferences("kv_storage", Context.MODE_PRIVATE))

    class KvStorage(private val prefs: android.content.SharedPreferences) {
        fun put(key: String, value: String): Pending<Unit> = Pending { prefs.edit().putString(key, value).commit(); Unit }

        /** The kept value; await throws NoSuchElementException when none is kept. */
        fun get(key: String): Pending<Any> = Pending { prefs.getString(key, null) ?: throw NoSuchElementException(key) }
    }

    class Pending<T>(private val work: () -> T) {
        fun await(): T = work()
    }
}
