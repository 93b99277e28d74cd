package app.core.store

import app.storage.kv2.KvStore
import io.reactivex.rxjava3.core.Observable

/** The award flow's store: JSON texts under keys in the MMKV store, read as observables (empty when none). */
class DataStore private constructor() {
    fun load(key: String): Observable<String> = Observable.fromCallable { KvStore.instance.kv.decodeString(key, "") ?: "" }

    companion object {
        private val store by lazy { DataStore() }

        @JvmStatic
        fun getInstance(): DataStore = store
    }
}
