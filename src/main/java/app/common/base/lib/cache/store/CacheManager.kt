package app.common.base.lib.cache.store

import app.storage.kv2.KvStore
import io.reactivex.rxjava3.core.Observable

/** The app's key-value cache: JSON texts kept in the MMKV store, read as observables. */
class CacheManager private constructor() {

    class Store {
        fun get(key: String): Observable<String> = Observable.fromCallable { KvStore.instance.kv.decodeString(key, "") ?: "" }

        fun put(key: String, json: String) {
            KvStore.instance.kv.encode(key, json)
        }
    }

    private val store = Store()

    fun store(): Store = store

    companion object {
        val instance: CacheManager by lazy { CacheManager() }
    }
}
