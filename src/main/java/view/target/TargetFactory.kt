/*
 * Wraps the given ViewGroup in a new ViewGroupTarget on every call.
 */
package view.target

import android.view.ViewGroup

/**
 * 目标工厂
 *
 */
object TargetFactory {
    fun createTarget(viewContainer: ViewGroup): ViewGroupTarget {
        return ViewGroupTarget(viewContainer)
    }
}
