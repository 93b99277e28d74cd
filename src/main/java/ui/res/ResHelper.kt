/*
 * Reads resources from the context of baseAppComponent on every call.
 */
package ui.res

import android.content.res.Resources
import app.core.di.baseAppComponent

/** The app's resources. */
object ResHelper {
    fun resources(): Resources = baseAppComponent.context.resources
}
