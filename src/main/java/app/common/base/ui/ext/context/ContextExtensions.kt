package app.common.base.ui.ext.context

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** Context helpers of the base UI module. */
object ContextExtensions {
    /** The Activity that [context] belongs to (unwrapping context wrappers), or null when it is not in one. */
    @JvmStatic
    fun findHostActivity(context: Context?): ComponentActivity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
