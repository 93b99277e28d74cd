package app.crash.report

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.Permission

/** The start installs the crash handler; an uncaught exception goes on to the handler that was there before. */
@RunWith(RobolectricTestRunner::class)
class CrashLoggerTest {
    @Suppress("DEPRECATION")
    @Test
    fun uncaughtExceptionReachesThePreviousHandler() {
        assertSame(CrashLogger.ExceptionHandler, Thread.getDefaultUncaughtExceptionHandler())
        var passedOn: Throwable? = null
        CrashLogger.defaultHandler = Thread.UncaughtExceptionHandler { _, e -> passedOn = e }
        // the handler ends the process after writing; keep the test JVM alive
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            CrashLogger.ExceptionHandler.uncaughtException(Thread.currentThread(), IllegalStateException("crash-marker"))
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(before)
        }

        assertTrue(passedOn?.message == "crash-marker")
    }
}
