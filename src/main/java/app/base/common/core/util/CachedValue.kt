package app.base.common.core.util

/** A value kept for [ttlMillis] after [updatedAt]; get() answers null once it is older. */
class CachedValue<T>(private val ttlMillis: Long) {
    var value: T? = null
    var updatedAt = 0L

    fun set(newValue: T) {
        value = newValue
        updatedAt = System.currentTimeMillis()
    }

    fun get(): T? = if (System.currentTimeMillis() - updatedAt < ttlMillis) value else null
}
