/*
 * Builds the checklist anew on each call from the device's current state, so a point drops out
 * once the user grants it.
 */
package com.app.data.repository

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.model.StringHolder
import app.storage.util.AppContext

/** The checklist's points: each point still open is listed, its type naming what it asks for. */
class MenuRepository {

    /**
     * This holds the Lazy itself, so callers reach the API through api.value, which creates one
     * MenuApi on first access.
     */
    val api = lazy { MenuApi() }

    class MenuApi {
        fun getMenuList(): List<StringHolder> {
            val context = AppContext.context
            val points = mutableListOf<StringHolder>()
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                points.add(StringHolder(Manifest.permission.POST_NOTIFICATIONS))
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                points.add(StringHolder(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
            // The notification point comes first. With notifications off and storage granted the
            // list holds one point; with both settled it is empty.
            return points
        }
    }
}
