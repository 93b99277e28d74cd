/*
 * Holds one StoreImpl, created on first access to store and reused afterwards.
 */
package app.store

import app.store.api.impl.StoreImpl

class LazyStore {
    val store by lazy {
        StoreImpl()
    }
}
