/*
 * Home-screen widget provider that shows the device's used-memory percentage. On update it reads
 * the percentage from ProcessManager, builds views with MemoryWidgetHelper and pushes them to each
 * requested widget id. When the first widget is added, it sets the WidgetUpdateScheduler flag and
 * schedules an immediate refresh. When the last widget is removed, it only clears that flag, and
 * later refreshes are left to MemoryWidgetUpdaterWork. Every callback also writes a log entry.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.analytics.gate.HookDispatcher
import app.crash.report.ProcessManager
import app.progress.context.getApplicationContext2
import app.strings.crypto.StringDecryptorHelper
import app.util3.LogUtils
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.WidgetUpdateScheduler

import obfuscation.strings.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {

    /**
     * A null context falls back to getApplicationContext2(). A null manager or null id array makes
     * the call do nothing after logging.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.logError(
            StringDecryptorHelper.decrypt(byteArrayOf(), 27),
            StringDecoder.decode(byteArrayOf(), 49)
        )
        appWidgetManager?.let { manager ->
            appWidgetIds?.forEach { appWidgetId ->
                val ctx = context ?: getApplicationContext2()
                // Memory is read again for each widget id, so several ids in one call may show
                // slightly different values.
                val memoryPercent = ProcessManager.getUsedMemoryPercent()
                val views = MemoryWidgetHelper.buildWidgetViews(ctx, memoryPercent)
                manager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.logError(
            StringDecryptorHelper.decrypt(byteArrayOf(), 108),
            StringDecryptorHelper.decrypt(byteArrayOf(), 192)
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils.logError(
            StringDecoder.decode(byteArrayOf(), 153),
            StringDecryptorHelper.decrypt(byteArrayOf(), 4)
        )
        HookDispatcher.dispatch(StringDecryptorHelper.decrypt(byteArrayOf(), 193))
        WidgetUpdateScheduler.enabled = true
        // A delay of 0L asks for the first refresh right away, and the worker then reschedules
        // itself with 5L.
        WidgetUpdateScheduler.scheduleUpdate(context ?: getApplicationContext2(), 0L)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils.logError(
            StringDecoder.decode(byteArrayOf(), 173),
            StringDecryptorHelper.decrypt(byteArrayOf(), 131)
        )
        // Only the flag is cleared here, and this method cancels no scheduled work.
        WidgetUpdateScheduler.enabled = false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive routes widget broadcasts to onUpdate, onEnabled, onDisabled and
        // onDeleted, so this log entry follows those callbacks.
        super.onReceive(context, intent)
        LogUtils.logError(
            StringDecryptorHelper.decrypt(byteArrayOf(), 238),
            StringDecryptorHelper.decrypt(byteArrayOf(), 87)
        )
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused
            StringDecoder.decode(byteArrayOf(), 41)
        }
    }
}
