/*
 * Observer that casts each value to a nullable map and then drops it.
 */
package app.cleanup.installtime

import androidx.lifecycle.Observer

object EmptyMapObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val stateMap = value as MutableMap<Int?, Boolean?>?
    }
}
