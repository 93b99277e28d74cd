package app.common.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/** A property read from [source]; while that gives null, [fallback]'s value. A value set later wins over both. */
open class FallbackDelegate<T>(private val fallback: Callable<T>, private val source: Callable<T?>) {
    private var assigned: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = assigned ?: source.call() ?: fallback.call()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        assigned = value
    }
}
