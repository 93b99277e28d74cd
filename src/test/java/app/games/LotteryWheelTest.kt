/*
 * Tests the lottery wheel view on its own, in two steps on one view. First, the award list gets
 * three stages of which only the first is complete; a click on that stage's button goes to the
 * position callback as position 0 and marks the stage inactive. Then, with three spins left, the
 * reward button starts a spin. The spin reports the drawn type twice, once as it starts and once
 * as it lands, and shows the hint view.
 */
package app.games

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.cache.config.Slot
import app.update.work.NetworkUpdateScheduler
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import cn.vxandroidqgx.enctsalloy.R
import lottery.callback.LotteryTypeCallback
import lottery.callback.PositionCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryWheelTest {
    @Test
    fun spinLandsOnThePrizeAndTheAwardListTakesAStage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val wheel = LotteryView(activity)
        activity.setContentView(wheel)

        // the award list: the first stage is complete and waits to be taken
        val stages = mutableListOf(Slot(1, 5, 5, true), Slot(2, 3, 10), Slot(3, 0, 15))
        wheel.setStageItemData(stages)
        // Collects every position the list reports, so the assertion that follows shows that one
        // click gives exactly [0].
        val taken = ArrayList<Int>()
        wheel.setItemAdapterOnClickListener(object : PositionCallback {
            override fun onPositionClick(position: Int) {
                taken.add(position)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val list = wheel.mBinding.stageList
        // Measuring and laying out by hand makes the rows exist before the holder at position 0 is
        // looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.lottery_small_red_packet_btn)
        assertTrue(first.isEnabled)
        first.performClick()
        assertEquals(listOf(0), taken)
        assertFalse(stages[0].active)

        // a spin: the wheel turns to the drawn prize, then tells its host and shows the hint
        val seen = ArrayList<String>()
        wheel.setLotteryAnimListener(object : LotteryTypeCallback {
            override fun onTypeSelected(type: LotteryType) {
                seen.add("start $type")
            }

            override fun onTypeClick(type: LotteryType) {
                seen.add("landed $type")
            }
        })
        // the spin needs the reachability probe's all-clear (another test may have left it off) and spins left
        NetworkUpdateScheduler.enabled = true
        wheel.setLotteryNum(3)
        wheel.mBinding.rewardButton.performClick()
        // Two seconds of looper time for the spin animation to run to its end and fire the landing
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, seen.size)
        val type = seen[0].removePrefix("start ")
        assertEquals("landed $type", seen[1])
        // The drawn type is not fixed, so the test only checks that it is the name of some
        // LotteryType.
        assertTrue(LotteryType.values().any { it.name == type })
        assertEquals(View.VISIBLE, wheel.mBinding.hintView.visibility)
    }
}
