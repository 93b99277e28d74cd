/*
 * Declares the settings and content screens a launcher can open. Each method takes a Context and
 * returns a Boolean, which DefaultShortcutLauncher sets to true when the start succeeds.
 */
package app.shortcut.launcher

import android.content.Context

interface ShortcutLauncher {
    fun openSystemSettings(context: Context): Boolean
    fun openGallery(context: Context): Boolean
    fun openComponent(context: Context): Boolean
    fun openFallback(context: Context): Boolean
    fun openSettingsPage(context: Context): Boolean
    fun openAppList(context: Context): Boolean
    fun openDocuments(context: Context): Boolean
}
