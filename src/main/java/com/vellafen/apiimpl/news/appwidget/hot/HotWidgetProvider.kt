/*
 * Hosts a home-screen widget for hot news and keeps one process-wide NewsPageState in the
 * companion object, which the widget callbacks read and reset. Each lifecycle callback writes a
 * log entry through ScreenTag. Enabling the first widget schedules HotNewsWorker and HotTimeWorker
 * through ProxyWorker, and disabling the last widget cancels both. One broadcast action restarts
 * from page 1 when nothing is cached, then requests an immediate news fetch. onUpdate pushes a
 * freshly built HotWidgetRemoteViews to every widget id.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import app.nav.fragment.ScreenTag
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.widget.hot.HotWidgetUpdater
import app.news.appwidget.hot.widget.HotWidgetRemoteViews
import app.news.model.NewsPageState

class HotWidgetProvider : AppWidgetProvider() {
    companion object CacheHolder {
        @JvmField
        val cacheRef = AtomicReference<NewsPageState>(NewsPageState())

        init {
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 232)
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 201)
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 67)
        }

        /**
         * If the reference was cleared to null, a new empty state is created and stored, so
         * callers always get a non-null object.
         */
        fun getCache(): NewsPageState {
            return cacheRef.get() ?: NewsPageState().also { cacheRef.set(it) }
        }

        /**
         * Mutates the shared cached object in place, and a null title is stored as an empty
         * string.
         */
        fun setTitle(title: String?) {
            this.getCache().title = (title ?: "")
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        ScreenTag.instance.info(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 66),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 135)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        ScreenTag.instance.info(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 89),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 15)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        ScreenTag.instance.info(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 242),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 51)
        )
        // Runs when the last widget instance is removed, so neither periodic job keeps running
        // without a widget to update.
        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        ScreenTag.instance.info(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 30),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 8)
        )
        // The news worker's first run waits 5 seconds (5000 ms), while the time worker starts at
        // once with a 0 ms delay.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive runs first, so the base class still dispatches the standard widget
        // actions before these null checks return early.
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        ScreenTag.instance.info(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 185),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228) + action
        )

        // Only this one action triggers a reload, and every other action is just logged.
        if (action == oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 90)) {
            // Nothing cached yet: restart from the first page and refresh right away
            if (getCache().items.isNullOrEmpty()) {
                getCache().page = 1
                HotWidgetUpdater.update()
                HotWidgetUpdater.refreshHotList()
            }
            // Scheduled whether or not the cache was empty, so a matching broadcast always
            // requests an immediate news fetch.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, appWidgetIds: IntArray?, oldWidgetIds: IntArray?) {
        super.onRestored(context, appWidgetIds, oldWidgetIds)
        ScreenTag.instance.info(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 63),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 72)
        )
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        ScreenTag.instance.info(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 93),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 124)
        )
        // The log entry above is written before these checks, so even a call with null arguments
        // is recorded.
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return

        for (appWidgetId in appWidgetIds) {
            // Each widget id gets its own newly built views object, which update() fills before it
            // is handed to the manager.
            val remoteViews = HotWidgetRemoteViews()
            remoteViews.update()
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
