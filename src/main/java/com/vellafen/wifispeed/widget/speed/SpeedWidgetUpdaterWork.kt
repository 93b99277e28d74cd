/*
 * A WorkManager job that takes one speed sample and pushes the same views to every placed
 * WeatherWidgetProvider widget. It then asks SpeedWidgetScheduler to queue the next run, so each
 * run schedules its successor.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.net.diag.TrafficFormatter
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews
import widget.WeatherWidgetProvider

/** Refreshes the placed speed widgets with a new speed sample, then schedules the next refresh. */
class SpeedWidgetUpdaterWork(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {
    override fun doWork(): Result {
        val context = applicationContext
        val manager = AppWidgetManager.getInstance(context)
        val speed = TrafficFormatter.sampleSpeed()
        try {
            // If no views are built, that widget is skipped. Any exception is caught, so the next
            // run is still scheduled.
            manager.getAppWidgetIds(ComponentName(context, WeatherWidgetProvider::class.java))?.forEach { widgetId ->
                SpeedWidgetViews.buildRemoteViews(context, speed)?.let { manager.updateAppWidget(widgetId, it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SpeedWidgetScheduler.scheduleUpdate(context, 2L)
        // The job reports success even after a failed update.
        return Result.success()
    }
}
