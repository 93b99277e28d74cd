/*
 * Checks AdCallbackBase.refresh against a cached network time ten days back. The interval is 24
 * hours, held in the logger field.
 */
package app.update.refresh

import app.onlinetime.CallbackRegistry
import app.onlinetime.TimeSync
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The time-gated switch: closed until its interval has passed since the first trusted network time. */
@RunWith(RobolectricTestRunner::class)
class TimeGateTest {
    @Test
    fun gateOpensOnlyAfterTheIntervalSinceTheFirstNetworkTime() {
        // A BasePopup must already be among the registered callbacks.
        assertTrue(CallbackRegistry.callbacks.values.any { it is BasePopup })
        val first = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)
        TimeSync.cachedTime = first
        AdCallbackBase.enabled.set(true)
        AdCallbackBase.logger = TimeUnit.HOURS.toMillis(24)

        AdCallbackBase.refresh(first + TimeUnit.HOURS.toMillis(12))
        assertTrue(AdCallbackBase.enabled.get())

        // At 12 hours after the first time, the switch stays on. At 25 hours, past the 24-hour
        // interval, it turns off and networkState reads false.
        AdCallbackBase.refresh(first + TimeUnit.HOURS.toMillis(25))
        assertFalse(AdCallbackBase.enabled.get())
        assertFalse(AdCallbackBase.networkState.value!!)
    }
}
