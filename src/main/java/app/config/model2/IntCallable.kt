/*
 * Wraps a fixed Int that every call returns unchanged.
 */
package app.config.model2

import java.util.concurrent.Callable

class IntCallable<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}
