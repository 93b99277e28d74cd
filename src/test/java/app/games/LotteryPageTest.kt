package app.games

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import cn.vxandroidqgx.enctsalloy.R
import com.mc.cpyr.lib_common.dialog.GameResultDialog
import com.mc.cpyr.lib_common.manager.gold.GoldManager
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import core.app.main.page.brand.entry.TurntablePageBrand
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryPageTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("server.url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun wheelTabSpinsToAPrizeWhoseDialogGivesTheGold() {
        server.enqueue(MockResponse().setBody("\"config\""))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = TurntablePageBrand().createPage() as LotteryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // the wheel's state loads once the config has answered
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            if (page.viewModel.lotteryInfo.value == null) {
                Thread.sleep(100)
                looper.idle()
            }
        }
        assertNotNull(page.viewModel.lotteryInfo.value)
        val spins = page.viewModel.remainNum.value!!
        val gold = GoldManager.getInstance().getGold()

        page.binding.dialLayout.ivStart.performClick()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(spins - 1, page.viewModel.remainNum.value)
        assertNotNull(page.prize)

        // each prize dialog is taken in turn (the red packet leads to its result) until the gold is given
        repeat(3) {
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GameResultDialog>().firstOrNull()
            if (dialog != null) {
                dialog.requireView().findViewById<Button>(R.id.awardTake).performClick()
                looper.idleFor(Duration.ofSeconds(1))
            }
        }
        assertTrue(activity.supportFragmentManager.fragments.none { it is GameResultDialog })
        assertTrue(GoldManager.getInstance().getGold() > gold)
    }
}
