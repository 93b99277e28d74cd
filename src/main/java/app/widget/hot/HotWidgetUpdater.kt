/*
 * Pushes state to every placed instance of HotWidgetProvider. update builds and sends a whole
 * RemoteViews for each widget id. refreshHotList only signals that the hot_list collection's data
 * changed, so its adapter reloads rows. Both methods act only on API 26 or later, resolve the
 * manager from the application context, and report success as a Boolean.
 */
package app.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.feature.hot.ui.R
import app.news.appwidget.hot.widget.HotWidgetRemoteViews
import app.crypto.codec.XorBase64Decoder
import app.storage.util.AppContext
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object HotWidgetUpdater {
    init {
        XorBase64Decoder.decode(byteArrayOf(), 119)
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(
            AppWidgetManager::class.java
        )
    }

    /**
     * 刷新ListView
     */
    fun refreshHotList(): Boolean {
        // Below API 26 nothing is sent and false is returned; false also follows any caught
        // exception, after its stack trace is printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appContext = AppContext
                val manager = getAppWidgetManager(appContext.context)
                manager.getAppWidgetIds(ComponentName(appContext.context, HotWidgetProvider::class.java))?.let {
                    for (appWidgetId in it) {
                        // Makes the collection's remote adapter refetch rows for R.id.hot_list
                        // without replacing the rest of the layout.
                        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.hot_list)
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appContext = AppContext
                val manager = getAppWidgetManager(appContext.context)
                manager.getAppWidgetIds(ComponentName(appContext.context, HotWidgetProvider::class.java))?.let {
                    for (appWidgetId in it) {
                        // A fresh HotWidgetRemoteViews is built and filled for each id; true is
                        // still returned when no ids exist.
                        manager.updateAppWidget(appWidgetId, HotWidgetRemoteViews().apply { update() })
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}
