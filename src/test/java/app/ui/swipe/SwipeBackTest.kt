/*
 * Drives the swipe-back layout of a test activity with synthetic drags from the left edge. A short
 * drag must leave the page open and a long one must finish it.
 */
package app.ui.swipe

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import com.tz.gg.zz.swipeback.SwipeBackLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwipeBackTest {
    private fun drag(layout: SwipeBackLayout, toX: Float) {
        val t = SystemClock.uptimeMillis()
        // The drag goes down at x = 2, near the left edge, then moves and lifts at the target x.
        // All three events use y = 100 and the same event time.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 2f, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)) {
            val event = MotionEvent.obtain(t, t, action, x, 100f, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        // Lets whatever settling the layout posts run for 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun aShortSwipeSlidesBackAndASwipePastAThirdClosesThePage() {
        val controller = Robolectric.buildActivity(SwipeBackActivity::class.java).setup()
        val activity = controller.get()
        val decor = activity.window.decorView as ViewGroup
        val layout = decor.getChildAt(0) as SwipeBackLayout
        // With a width of 1000, the drag to 200 covers a fifth of it and the drag to 800 four
        // fifths.
        layout.measure(1000, 1000)
        layout.layout(0, 0, 1000, 1000)

        drag(layout, 200f)
        assertFalse(activity.isFinishing)

        drag(layout, 800f)
        assertTrue(activity.isFinishing)
    }
}
