/*
 * Checks the memory widget helper against Robolectric's widget manager. Placing a widget through
 * the shadow, or through a pin request, makes the helper report a pinned widget. A placed widget
 * shows the used share of memory taken from the activity manager.
 */
package app.tools

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.widget.memory.MemoryWidgetHelper
import cn.vxandroidqgx.enctsalloy.R
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.Executors
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemoryWidgetTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUpWorkManager() {
        // the widget's refresh worker is enqueued when the first widget is placed
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    @Test
    fun placedWidgetShowsUsedMemoryAndCountsAsPinned() {
        val am = context.getSystemService(ActivityManager::class.java)
        // Used memory is 1000 - 250 = 750 of 1000 bytes, which the widget must show as 75.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = 250 })
        assertFalse(MemoryWidgetHelper.hasPinnedWidget(context))

        val widgets = shadowOf(context.getSystemService(AppWidgetManager::class.java))
        val id = widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)

        assertTrue(MemoryWidgetHelper.hasPinnedWidget(context))
        val percent = widgets.getViewFor(id).findViewById<TextView>(R.id.percent)
        assertEquals("75", percent.text.toString())
    }

    @Test
    fun pinRequestPlacesTheWidget() {
        // Without this, the shadow reports pin requests as unsupported.
        shadowOf(context.getSystemService(AppWidgetManager::class.java)).setRequestPinAppWidgetSupported(true)
        assertFalse(MemoryWidgetHelper.hasPinnedWidget(context))
        MemoryWidgetHelper.requestPinWidget(context)
        assertTrue(MemoryWidgetHelper.hasPinnedWidget(context))
    }
}
