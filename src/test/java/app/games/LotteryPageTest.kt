/*
 * Drives the wheel tab's LotteryFragment against a local server that is started before each test
 * and shut down after it, with server.url pointed at it. openWheel queues one config answer, adds
 * the page to a plain activity and waits until the view model's lotteryInfo is set, so both tests
 * start from a loaded page. One test spins and takes prize dialogs until the gold rises. The other
 * marks the first award stage reached and clicks that stage's button in the award list.
 */
package app.games

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import cn.vxandroidqgx.enctsalloy.R
import com.app.module.lottery.R as LotteryR
import com.mc.cpyr.lib_common.dialog.GameResultDialog
import com.mc.cpyr.lib_common.dialog.LotteryTimesDialog
import com.mc.cpyr.lib_common.manager.gold.GoldManager
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import core.app.main.page.brand.entry.TurntablePageBrand
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * A field initialiser, so JUnit's new instance per test gives each test its own server.
     */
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

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Opens the wheel tab's page and waits until its state has loaded (once the config has answered). */
    private fun openWheel(): Pair<AppCompatActivity, LotteryFragment> {
        server.enqueue(MockResponse().setBody("\"config\""))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = TurntablePageBrand().createPage() as LotteryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // At most 50 rounds of a 100 ms sleep plus a looper idle, about five seconds. The sleep
        // lets work on other threads progress and the idle delivers what it posted. Once the value
        // is set, the remaining rounds do nothing.
        repeat(50) {
            if (page.viewModel.lotteryInfo.value == null) {
                Thread.sleep(100)
                looper.idle()
            }
        }
        assertNotNull(page.viewModel.lotteryInfo.value)
        return activity to page
    }

    @Test
    fun wheelTabSpinsToAPrizeWhoseDialogGivesTheGold() {
        val (activity, page) = openWheel()
        // Read before the click, so the test can check that the spin used exactly one.
        val spins = page.viewModel.remainNum.value!!
        val gold = GoldManager.getInstance().getGold()

        page.binding.dialLayout.ivStart.performClick()
        // Three seconds of looper time for the spin to finish and its prize to be set.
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

    /** The award list (the commit's `LotteryItemClickListener`): taking a reached stage opens its red packet. */
    @Test
    fun takingAReachedStageOpensItsRedPacket() {
        val (activity, page) = openWheel()
        val info = page.viewModel.lotteryInfo.value!!

        // the first stage is reached: its button takes it
        info.awards[0].isReached = true
        // The changed list is assigned again so the award list is rebound with the reached flag.
        page.viewModel.awardList.value = info.awards
        val list: RecyclerView = page.binding.dialLayout.rvAward
        // The list is measured 1080 wide and up to 1920 tall, then laid out at its measured
        // height, so row 0 has a view holder before it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        looper.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(LotteryR.id.lottery_small_red_packet_btn).performClick()
        looper.idleFor(Duration.ofSeconds(1))

        // Taking the stage clears its active flag in the page's items and adds a
        // LotteryTimesDialog.
        assertFalse(page.items[0].active)
        assertTrue(activity.supportFragmentManager.fragments.any { it is LotteryTimesDialog })
    }
}
