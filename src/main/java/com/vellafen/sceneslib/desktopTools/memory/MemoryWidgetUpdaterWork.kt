/*
 * WorkManager job that refreshes every MemoryWidgetProvider instance with the current used-memory
 * percentage and then queues its own next run. The percentage is read once and shared by all
 * widgets in the pass. Rescheduling happens even when the SDK check skips the refresh or an update
 * throws, so the chain of runs keeps going.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.content.ComponentName
import android.content.Context
import android.os.Build

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.crash.report.ProcessManager
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.WidgetUpdateScheduler

import obfuscation.strings.StringDecoder

class MemoryWidgetUpdaterWork(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {
    override fun doWork(): Result {
        val context = applicationContext
        val memoryUsedPercent = ProcessManager.getUsedMemoryPercent()
        // Below Android O no widget is touched, but the job still reschedules and reports success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = MemoryWidgetHelper.getAppWidgetManager(context)
            val providerComponentName = ComponentName(context, MemoryWidgetProvider::class.java)
            try {
                // Ids come from this provider's component only, and an empty array updates
                // nothing.
                manager.getAppWidgetIds(providerComponentName)?.forEach { widgetId ->
                    val views = MemoryWidgetHelper.buildWidgetViews(context, memoryUsedPercent)
                    manager.updateAppWidget(widgetId, views)
                }
            } catch (e: Exception) {
                // An exception stops the remaining widgets in this pass but does not fail the
                // work.
                e.printStackTrace()
            }
        }
        WidgetUpdateScheduler.scheduleUpdate(applicationContext, 5L)
        return Result.success()
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }
}
