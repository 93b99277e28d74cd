package app.init2

import app.base2.AppHolder
import app.base2.impl.AppInfoImpl
import app.logging.android.ForwardingLogger
import log.AppLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up module AppInitCallback installs the app host and hands the app's log its sink. */
@RunWith(RobolectricTestRunner::class)
class AppInitStartTest {
    @Test
    fun startInstallsHostAndLogSink() {
        assertTrue(AppHolder.instance.appHost is AppInfoImpl)
        assertTrue(ForwardingLogger.instance.logger is AppLogger)
    }
}
