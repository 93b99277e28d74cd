/*
 * Holds a cached time backed by the key-value store. The getter loads a stored value while the
 * field is 0. The setter accepts a value only while the field and a stored entry both read 0, so
 * later assignments are ignored once a time is set.
 */
package app.onlinetime

import app.base.core.common.data.store.KeyValueStore

object TimeSync {
    var cachedTime: Long = 0
        get() {
            if (field == 0L) {
                field = KeyValueStore.getLong(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 58), 0L)
            }
            return field
        }
        @Synchronized set(value) {
            if (field == 0L && KeyValueStore.getLong(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 194), 0L) == 0L) {
                KeyValueStore.putLong(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 246), value)
                field = value
            }
        }

    init {
        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 79)
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 227)
    }
}
