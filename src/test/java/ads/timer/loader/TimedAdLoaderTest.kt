package ads.timer.loader

import android.content.Context
import android.os.Looper
import ads.guard.TaskRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad timer's rules: once the retry delay since the last load has passed it loads again (through its scene), each time waiting an hour longer. */
@RunWith(RobolectricTestRunner::class)
class TimedAdLoaderTest {
    /** A timed task as the guard keeps them (the app's own are not in the commit): it counts the loads it handles. */
    class CountingLoader : TimedAdLoader() {
        var handled = 0
        override val type = "timed"
        override val name = "timed"
        override fun isAvailable(context: Context) = true
        override suspend fun shouldRun(request: TaskRequest?) = true
        override suspend fun handle(request: TaskRequest?): Boolean {
            handled++
            return true
        }
    }

    @Test
    fun expiredTimerLoadsAgainWithALongerDelay() {
        val loader = CountingLoader()
        loader.lastLoadTime = System.currentTimeMillis() - 1_000

        val expired = ExpiryChecker(loader).apply(0L)
        BooleanResultHandler(loader).accept(expired)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(expired)
        assertEquals(1, loader.attempt)
        assertEquals(3_600_000L, loader.retryDelayMillis)
        assertEquals(1, loader.handled)
        assertFalse(ExpiryChecker(loader).apply(1L))
    }
}
