package app.gift.bigdialog

import android.os.Looper
import app.common.lib.res.CountdownFragment.FragmentLotteryRedPacketSucBinding
import app.data.callback.key.IdleProgress
import app.main.MainActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketSuccessDialogTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        repeat(2) { server.enqueue(MockResponse().setBody("{}")) }
        System.setProperty("server.url", server.url("/").toString())
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun redPacketSuccessShowsItsGoldAddsItAndClosesOnOk() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        IdleProgress.get().getValue()
        shadowOf(Looper.getMainLooper()).idle()
        val before = IdleProgress.get().getValue()
        val dialog = RedPacketSuccessDialogFragment.newInstance(2f)
        dialog.show(home.supportFragmentManager, "suc")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        val binding = dialog.getBinding() as FragmentLotteryRedPacketSucBinding
        assertEquals("+2.0元", binding.tvGoldNum.text.toString())
        assertEquals(before + 2f, IdleProgress.get().getValue(), 0.001f)

        binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
