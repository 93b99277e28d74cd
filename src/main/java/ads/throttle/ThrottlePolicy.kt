package ads.throttle

import android.content.SharedPreferences

/**
 * A fetch throttle: its [settings] (time window in seconds, key of its record, most fetches in the window),
 * the [storage] keys it counts under and the [store] that keeps them.
 */
class ThrottlePolicy(val settings: BaseSettings, val storage: BaseStorage, val store: SharedPreferences) {
    abstract class BaseSettings {
        abstract fun getWindowSeconds(): Long
        abstract fun getKey(): String
        abstract fun getCount(): Int
    }

    abstract class BaseStorage {
        abstract fun getIndexKey(): String
        abstract fun getBaseKey(): String
        abstract fun getCountKey(): String
        abstract fun getTimestampKey(): String
    }
}
