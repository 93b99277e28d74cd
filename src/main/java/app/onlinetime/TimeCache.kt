package app.onlinetime

import app.base.core.common.data.store.KeyValueStore

object TimeCache {
    var lastTime: Long

    init {
        // makes sure TimeSync is initialized before the stored time is read
        TimeSync
        lastTime = KeyValueStore.getLong(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 198), 0L)
    }
}
