package app.permission.dialog

import android.graphics.Path

/**
 * Supplies a new Path each time it is invoked.
 */
object PathFactory : () -> Any? {
    override operator fun invoke(): Any? = Path()
}
