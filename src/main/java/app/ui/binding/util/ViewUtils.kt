/*
 * Lookup helper that returns the view with the id in the given hierarchy, or null if absent or the
 * lookup throws.
 */
package app.ui.binding.util

import android.view.View

object ViewUtils {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(view: View, id: Int): T? {
        return try {
            view.findViewById<T>(id)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
