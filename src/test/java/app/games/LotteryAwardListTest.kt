package app.games

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.module.lottery.R
import com.mc.cpyr.lib_common.dialog.LotteryTimesDialog
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import core.app.main.page.brand.entry.TurntablePageBrand
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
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

/** The wheel page's award list (the commit's `LotteryItemClickListener`): taking a reached stage opens its red packet. */
@RunWith(RobolectricTestRunner::class)
class LotteryAwardListTest {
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
    fun takingAReachedStageOpensItsRedPacket() {
        server.enqueue(MockResponse().setBody("\"config\""))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = TurntablePageBrand().createPage() as LotteryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            if (page.viewModel.lotteryInfo.value == null) {
                Thread.sleep(100)
                looper.idle()
            }
        }
        val info = page.viewModel.lotteryInfo.value
        assertNotNull(info)

        // the first stage is reached: its button takes it
        info!!.awards[0].isReached = true
        page.viewModel.awardList.value = info.awards
        val list: RecyclerView = page.binding.dialLayout.rvAward
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        looper.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lottery_small_red_packet_btn).performClick()
        looper.idleFor(Duration.ofSeconds(1))

        assertFalse(page.items[0].active)
        assertTrue(activity.supportFragmentManager.fragments.any { it is LotteryTimesDialog })
    }
}
