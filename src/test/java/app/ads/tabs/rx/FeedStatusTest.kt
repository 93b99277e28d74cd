/*
 * Checks two things StatusPresenter acts on, the lock-screen NewsStateHolder.newsState and the
 * HookDispatcher analytics sink. It also checks DailyAdGate's first-show answer against the
 * package's first install time. Each test resets the shared state it reads before calling the code
 * under test, setting the news state to EMPTY or the gate's cache time to 0, because these objects
 * outlive a single test.
 */
package app.ads.tabs.rx

import ad.popup.dialog.NewsStateHolder
import app.bridge.router.EventTracker
import app.analytics.gate.HookDispatcher
import app.config.ui.DailyAdGate
import com.tz.gg.zz.lock.empty.NewsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news feed's stream presenter and the install-day gate it asks. */
@RunWith(RobolectricTestRunner::class)
class FeedStatusTest {

    @Test
    fun streamOpenAndCloseSetTheLockScreenNewsState() {
        // Starting from EMPTY means that any value seen afterwards was written by the presenter.
        NewsStateHolder.newsState.setValue(NewsState.EMPTY)
        StatusPresenter().onOpen()
        assertEquals(NewsState.ERROR, NewsStateHolder.newsState.value)
        // a set state is kept; only an empty one is replaced
        StatusPresenter().onClose()
        assertEquals(NewsState.ERROR, NewsStateHolder.newsState.value)

        NewsStateHolder.newsState.setValue(NewsState.EMPTY)
        // From EMPTY, onClose writes SUCCESS, whereas onOpen wrote ERROR.
        StatusPresenter().onClose()
        assertEquals(NewsState.SUCCESS, NewsStateHolder.newsState.value)
    }

    @Test
    fun successReportsThePayloadsFields() {
        val sent = mutableListOf<Map<String, String>>()
        // The registered tracker keeps every params map it is sent, so sent.last() is the map from
        // the latest event.
        HookDispatcher.register(object : EventTracker {
            override fun logEvent(key: String) {}
            override fun logEventWithParams(key: String, params: Map<String, String>) { sent += params }
        })
        // The first ItemStatus value is reported under "name" and the second under "c"; the third
        // is not checked here.
        StatusPresenter().onSuccess(ItemStatus("news", "7", "1"))
        assertEquals("news", sent.last()["name"])
        assertEquals("7", sent.last()["c"])
    }

    @Test
    fun firstShowDayIsTheInstallDay() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // An install time three days back makes today not the install day, so the gate answers
        // false.
        info.firstInstallTime = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L
        // Zeroing updatedAt makes the cached answer stale, so the gate recomputes it from the
        // install time.
        DailyAdGate.cache.updatedAt = 0L
        assertFalse(DailyAdGate.isFirstShowToday())

        // The install time now lies a second back, but the cache was just refreshed, so the
        // earlier false is still returned.
        info.firstInstallTime = System.currentTimeMillis() - 1000L
        assertFalse("the answer is kept for three hours", DailyAdGate.isFirstShowToday())
        // Only after the cache is zeroed again does the recent install time take effect and yield
        // true.
        DailyAdGate.cache.updatedAt = 0L
        assertTrue(DailyAdGate.isFirstShowToday())
    }
}
