/*
 * Checks the speed widget from placement to refresh. A widget is placed through the shadow
 * AppWidgetManager, the receive counter is raised and the clock moved, and the provider's onUpdate
 * must write the rate into the widget's views. Then onEnabled must enqueue the refresh worker,
 * which is found through WorkManager by a tag equal to the worker's class name. WorkManager is set
 * up first because onEnabled schedules through it.
 */
package app.wifi

import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.TrafficStats
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import cn.vxandroidqgx.enctsalloy.R
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTrafficStats
import widget.WeatherWidgetProvider

@RunWith(RobolectricTestRunner::class)
class SpeedWidgetTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun placedSpeedWidgetShowsTheReceivedBytesPerSecondAndSchedulesItsRefresh() {
        // WorkManager may be initialized only once per process, so the guard skips a second setup
        // when another test already did it; the single-thread executor runs the work off the main
        // thread.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // Sets a known receive total before the widget exists; after the widget's creation, 3 MB
        // are added to whatever total TrafficStats then reports.
        ShadowTrafficStats.setTotalRxBytes(10_000)
        val manager = context.getSystemService(AppWidgetManager::class.java)
        val widgets = shadowOf(manager)
        val id = widgets.createWidget(WeatherWidgetProvider::class.java, R.layout.cr8)

        // two seconds later 3 MB more came in: 1.5 MB/s
        ShadowTrafficStats.setTotalRxBytes((TrafficStats.getTotalRxBytes() + 3L * 1024 * 1024).toInt())
        // The 2 s advance is the elapsed time of the rate: 3,145,728 bytes / 2 s = 1,572,864 B/s,
        // and dividing by 1024 twice gives the 1.5 MB/s checked below.
        ShadowSystemClock.advanceBy(2, TimeUnit.SECONDS)
        val provider = WeatherWidgetProvider()
        provider.onUpdate(context, manager, intArrayOf(id))
        assertEquals("1.5 MB/s", widgets.getViewFor(id).findViewById<TextView>(R.id.brw).text.toString())

        // the first placed widget turns the refresh worker on
        provider.onEnabled(context)
        // get() blocks until the tag query answers; a non-empty list shows that onEnabled enqueued
        // at least one work under that tag.
        val works = WorkManager.getInstance(context).getWorkInfosByTag(SpeedWidgetUpdaterWork::class.java.name).get()
        assertFalse(works.isEmpty())
    }
}
