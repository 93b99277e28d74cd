/*
 * Drives a home-screen widget that displays a sampled traffic speed and logs each lifecycle
 * callback. onEnabled sets the shared SpeedWidgetScheduler flag and schedules an update.
 * onDisabled clears the flag. onUpdate rebuilds the remote views for every widget id it is given.
 * Wherever a callback receives a null context, it falls back to getApplicationContext2().
 */
package widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.analytics.gate.HookDispatcher
import app.crypto.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.net.diag.TrafficFormatter
import app.progress.context.getApplicationContext2
import app.util3.LogUtils
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews

class WeatherWidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            // Runs once, when the class is initialised; the decoded result is discarded.
            XorBase64Decoder.decode(byteArrayOf(), 24)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.logDebug(XorBase64Decoder.decode(byteArrayOf(), 167), XorBase64Decoder.decode(byteArrayOf(), 45))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils.logDebug(StringDecoder.decrypt(byteArrayOf(), 251), StringDecoder.decrypt(byteArrayOf(), 41))
        // The platform calls onDisabled when the last instance of this widget is removed, so
        // periodic updating stops then.
        SpeedWidgetScheduler.updaterEnabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils.logDebug(XorBase64Decoder.decode(byteArrayOf(), 235), StringDecoder.decrypt(byteArrayOf(), 191))
        HookDispatcher.dispatch(StringDecoder.decrypt(byteArrayOf(), 77))
        SpeedWidgetScheduler.updaterEnabled = true
        // Enabled when the first instance is placed, the counterpart of onDisabled; the fallback
        // context covers a null argument.
        SpeedWidgetScheduler.scheduleUpdate(context ?: getApplicationContext2(), 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive dispatches widget broadcasts to onUpdate, onEnabled and the other
        // callbacks, so their log lines come before this one.
        LogUtils.logDebug(StringDecoder.decrypt(byteArrayOf(), 7), StringDecoder.decrypt(byteArrayOf(), 226))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.logDebug(XorBase64Decoder.decode(byteArrayOf(), 213), XorBase64Decoder.decode(byteArrayOf(), 66))
        // Nothing is redrawn when either value is null, although the debug line above is still
        // written.
        if (appWidgetManager == null || appWidgetIds == null) return
        // A fresh sample is taken for every widget id
        appWidgetIds.forEach { appWidgetId ->
            SpeedWidgetViews.buildRemoteViews(context ?: getApplicationContext2(), TrafficFormatter.sampleSpeed()).let {
                // For ids [4, 9], sampleSpeed runs twice and each widget receives its own
                // RemoteViews.
                appWidgetManager.updateAppWidget(appWidgetId, it)
            }
        }
    }
}
