/*
 * Checks that a gold view adds to the stored balance and that the change is then posted to the
 * local server. Before each test, GameServer.use points server.url at the shared server and drains
 * the requests left by earlier tests, so the one request read here comes from this test. The
 * balance is read once and the looper idled before it is read again. Only the second value is
 * compared with the 8.88 default, after whatever the first read posted to the main thread has run.
 */
package app.games

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.data.callback.key.IdleProgress
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GoldCounterTest {
    private lateinit var server: MockWebServer

    @Before
    fun startServer() {
        server = GameServer.use()
    }

    @Test
    fun goldCounterAddsToTheBalanceAndSavesItToTheServer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val goldView = MySelfGoldView(activity)
        activity.setContentView(goldView)

        // the balance starts from its default when nothing is stored
        val progress = IdleProgress.get()
        progress.getValue()
        shadowOf(Looper.getMainLooper()).idle()
        val start = progress.getValue()
        assertEquals(8.88f, start, 0.001f)

        goldView.setGoldNum(1.5f)
        assertEquals(start + 1.5f, progress.getValue(), 0.001f)

        // Waits up to five seconds because the save can reach the server after setGoldNum has
        // returned; null means no save arrived, and the body must carry limitRate as the string
        // "90.0".
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull(request)
        assertEquals("POST", request!!.method)
        assertTrue(request.body.readUtf8().contains("\"limitRate\":\"90.0\""))
    }
}
