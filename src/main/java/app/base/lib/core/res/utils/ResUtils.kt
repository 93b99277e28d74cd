/*
 * Resolves colour resource ids through the app-wide context that AppContext holds.
 */
package app.base.lib.core.res.utils

import androidx.core.content.ContextCompat
import app.storage.util.AppContext

/** Reads the app's resources. */
object ResUtils {
    fun getColor(id: Int): Int = ContextCompat.getColor(AppContext.context, id)
}
