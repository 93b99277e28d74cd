/*
 * Builds the RemoteViews for the memory widget and asks the launcher to pin it. buildWidgetViews
 * writes the value plus a suffix into the percent text and picks one of twelve ring images by
 * ten-point band. It also attaches a broadcast PendingIntent aimed at KeepAliveReceiver.
 * requestPinWidget and hasPinnedWidget both query through getAppWidgetManager and
 * hasWidgetInstances. Both stop early below Android O. Exceptions are printed and turned into
 * null, false or a silent return.
 */
package app.widget.memory

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider

import keepalive.KeepAliveReceiver

import app.AppResources
import app.BasePopup
import app.NetworkCheckBinder
import app.net.diag.DebugLog
import app.settings.KvWriter

object MemoryWidgetHelper {
    /**
     * Built on the first buildWidgetViews call and reused afterwards, so its action and target
     * class are fixed from then on.
     */
    private var clickIntent: Intent? = null

    init {
        // 加载时解码一次，结果不使用
        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 47)
    }

    /**
     * Returns null when any step throws, so callers must handle a missing view set.
     */
    fun buildWidgetViews(context: Context, deviceUsedRam: Long): RemoteViews? {
        try {
            val updateViews = RemoteViews(context.packageName, BasePopup.scenes_widget_speed)

            updateViews.setTextViewText(
                NetworkCheckBinder.percent,
                deviceUsedRam.toString() + oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 142)
            )

            // Maps the value by band: 0 gives cir_1, 1–9 gives cir_2, each further ten moves one
            // image up, and 100 gives cir_12. For example, 45 falls in 40..49 and gives cir_6.
            // Negative values or values above 100 take the else branch and show cir_1.
            when {
                deviceUsedRam == 0L -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_1
                )
                deviceUsedRam in 1..9 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_2
                )
                deviceUsedRam in 10..19 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_3
                )
                deviceUsedRam in 20..29 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_4
                )
                deviceUsedRam in 30..39 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_5
                )
                deviceUsedRam in 40..49 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_6
                )
                deviceUsedRam in 50..59 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_7
                )
                deviceUsedRam in 60..69 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_8
                )
                deviceUsedRam in 70..79 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_9
                )
                deviceUsedRam in 80..89 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_10
                )
                deviceUsedRam in 90..99 -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_11
                )
                deviceUsedRam == 100L -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_12
                )
                else -> updateViews.setImageViewResource(
                    NetworkCheckBinder.percent_icon,
                    AppResources.scenes_cir_1
                )
            }

            val action: String
            // The whole widget root is the click target, not just the icon or text.
            val pluginId = NetworkCheckBinder.rootView
            action = KeepAliveReceiver.sixthAction
            if (clickIntent == null) {
                clickIntent = Intent(action)
                clickIntent!!.setClass(context, KeepAliveReceiver::class.java)
            }


            // Request code 0 with FLAG_UPDATE_CURRENT means repeated builds get a matching
            // PendingIntent that is updated rather than duplicated.
            var pi: PendingIntent = PendingIntent.getBroadcast(
                context, 0,
                clickIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            updateViews.setOnClickPendingIntent(pluginId, pi)
            return updateViews
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * True only when the provider has at least one bound widget id; a null array, an empty array
     * or an exception all give false.
     */
    fun hasWidgetInstances(
        appWidgetManager: AppWidgetManager,
        provider: ComponentName
    ): Boolean {
        try {
            val appWidgetIds = appWidgetManager.getAppWidgetIds(provider) // 获取widget数组
            return appWidgetIds != null && appWidgetIds.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 请求固定内存 Widget
     */
    fun requestPinWidget(context: Context) {
        // requestPinAppWidget exists only from API 26, so older devices return without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val appWidgetManager = getAppWidgetManager(context)
        val componentName = ComponentName(context, MemoryWidgetProvider::class.java)

        // A widget already placed means no pin dialog; the call only logs.
        if (hasWidgetInstances(appWidgetManager, componentName)) {
            DebugLog.logPairDebug(
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 176),
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 229)
            )
            return
        }

        try {
            // With flag at 0, the OR below leaves just FLAG_UPDATE_CURRENT.
            val flag = 0

            // Request code 10086 keeps this callback PendingIntent separate from the click intent,
            // which uses request code 0.
            val broadcast = PendingIntent.getBroadcast(
                context, 10086,
                Intent().apply {
                    setAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 83))
                    setClass(context, KeepAliveReceiver::class.java)
                }, flag or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The result is false when the launcher does not support pinning; the broadcast is
            // delivered only if the user actually pins the widget.
            val requestPinAppWidget =
                appWidgetManager.requestPinAppWidget(componentName, null, broadcast)
            KvWriter.remove(requestPinAppWidget.toString())
            // Logs the boolean result from requestPinAppWidget after a decoded label.
            DebugLog.logPairDebug(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 35),
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 45) + requestPinAppWidget
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun hasPinnedWidget(context: Context): Boolean {
        // Reports false below Android O without querying AppWidgetManager, matching the guard in
        // requestPinWidget.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        return hasWidgetInstances(
            getAppWidgetManager(context),
            ComponentName(context, MemoryWidgetProvider::class.java)
        )
    }
}
