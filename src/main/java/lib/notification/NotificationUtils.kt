/*
 * Keeps one shared instance that asks the launcher to pin a shortcut opening the app's launch
 * intent, labelled with the app's name; activities are registered on request and unregistered on
 * release.
 */
package lib.notification

import android.app.Activity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/** Asks the launcher to pin the app's shortcut (once while a page holds the request) and lets the request go. */
class NotificationUtils private constructor() {
    private val holders = mutableSetOf<Activity>()

    fun requestPinnedShortcuts(activity: Activity) {
        // Proceeds only when this activity is newly added and is the only holder; with A held, a
        // request from B or a repeat from A returns early.
        if (!holders.add(activity) || holders.size > 1) return
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) return
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        val shortcut = ShortcutInfoCompat.Builder(activity, activity.packageName)
            .setShortLabel(activity.applicationInfo.loadLabel(activity.packageManager))
            .setIntent(launch)
            .build()
        ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null)
    }

    fun releasePinnedShortcuts(activity: Activity) {
        holders.remove(activity)
    }

    companion object {
        private val shared by lazy { NotificationUtils() }

        fun getInstance(): NotificationUtils = shared
    }
}
