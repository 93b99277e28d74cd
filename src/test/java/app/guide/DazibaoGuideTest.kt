/*
 * Tests the Dazibao click guide on a plain FragmentActivity whose content holds one 200×100 Button
 * as the anchor. GuideShowLambda and GuideAttachLambda place the guide over the anchor through a
 * DazibaoGuideHolder taken from the activity's ViewModelProvider, which adds one view to the
 * content. The tests check three things: the guide leaves after five seconds, a tap on it reaches
 * the anchor's listener, and clearing the view-model store removes it.
 */
package app.guide

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.guide.dazibao.DazibaoGuideHolder
import app.guide.dazibao.GuideAttachLambda
import app.guide.dazibao.GuideShowLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DazibaoGuideTest {

    /**
     * Returns the activity, its content frame and the anchor, idling once so the anchor is
     * attached before a guide is placed.
     */
    private fun host(): Triple<FragmentActivity, ViewGroup, Button> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val anchor = Button(activity)
        content.addView(anchor, ViewGroup.LayoutParams(200, 100))
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(activity, content, anchor)
    }

    @Test
    fun theClickGuideCoversItsAnchorAndGoesAfterFiveSeconds() {
        val (activity, content, anchor) = host()
        val holder = ViewModelProvider(activity)[DazibaoGuideHolder::class.java]

        GuideShowLambda(holder, anchor, activity).invoke()
        // 200 ms of looper time attaches the guide, so the content holds the anchor plus the
        // guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNotNull(holder.guide)
        assertEquals(2, content.childCount)

        // Five more seconds run the guide's timer, after which only the anchor remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, content.childCount)
        activity.viewModelStore.clear()
    }

    @Test
    fun tappingTheFirstGuideTapsItsAnchorAndClearingTheModelDismissesIt() {
        val (activity, content, anchor) = host()
        var anchorClicks = 0
        anchor.setOnClickListener { anchorClicks++ }
        val holder = ViewModelProvider(activity)[DazibaoGuideHolder::class.java]

        GuideAttachLambda(holder, anchor, activity).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val overlay = content.getChildAt(1)
        // A lone ACTION_UP on the overlay is enough to count one anchor click.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(1, anchorClicks)

        activity.viewModelStore.clear()
        assertEquals(1, content.childCount)
        assertNull(content.getChildAt(1))
    }
}
