/*
 * Checks that H5PlayLauncher.canPlay, given an activity, returns true and starts WebDrawActivity
 * from it. It also checks that the started page can be built from that intent and then finished.
 */
package app.web

import app.h5.play.H5PlayLauncher
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import so.wpj.webad.WebDrawActivity

@RunWith(RobolectricTestRunner::class)
class H5PlayTest {
    @Test
    fun launcherOpensTheH5PageFromAnActivity() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(H5PlayLauncher().canPlay(host))
        // nextStartedActivity pops the intent the host started during canPlay.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(WebDrawActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(WebDrawActivity::class.java, started).setup().get()
        page.finish()
        assertTrue(page.isFinishing)
    }
}
