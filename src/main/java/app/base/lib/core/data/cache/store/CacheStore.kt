package app.base.lib.core.data.cache.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The cache store: [dispatcher] is where its reads and writes run. */
class CacheStore private constructor() {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private val store by lazy { CacheStore() }

        @JvmStatic
        fun getInstance(): CacheStore = store
    }
}
