/*
 * Sets 40 as the money on a cash progress layout attached to a Robolectric activity and checks the
 * split: 30 on the first bar, 10 on the second, and 40 on the layout's own progress counter.
 */
package app.games

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashProgressTest {
    @Test
    fun cashProgressFillsBothBarsUpToTheMoney() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val progress = CashProgressLayout(activity)
        activity.setContentView(progress)

        progress.mMoney = 40f
        // The bars are read only after two seconds of main-looper time, so a fill that runs over
        // time has reached its end before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // the first bar holds the first 30, the second the rest
        assertEquals(30, progress.binding.progressBar.progress)
        assertEquals(10, progress.binding.secondBar.progress)
        assertEquals(40, progress.mProgress.get())
    }
}
