package app.tools

import ads.lifecycle.Battery
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryTest {
    @Test
    fun batteryBroadcastUpdatesLevelAndChargeStateFromTheStart() {
        val context = RuntimeEnvironment.getApplication()
        // the App's start-up module (app.init.AppInitializer) has started Battery's receivers
        // action and level key are hidden strings, empty here; the status key too
        context.sendBroadcast(Intent("").putExtra("", 57))
        shadowOf(Looper.getMainLooper()).idle()

        val info = Battery.batteryLiveData.value!!
        assertEquals(57, info.level)
        // the power-connected action is the same hidden (empty) string, so that receiver marks it charging
        assertEquals(1, info.charging)
    }
}
