/*
 * Reads one manifest meta-data value as text, falling back to the default given.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's settings from its manifest's <meta-data> entries. */
object AppConfigReader {
    fun getString(context: Context, key: String, defaultValue: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // toString turns a non-text value into text, so an integer entry 5 gives "5"; a
            // missing bundle or key gives defaultValue.
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            // Only NameNotFoundException is caught; any other failure propagates to the caller.
            defaultValue
        }
    }
}
