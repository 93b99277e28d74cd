/*
 * Hosts UnlockRedPackFragment in a plain FragmentActivity with two slot ids and one status
 * consumer per side, each collecting into its own list. The test checks only the last status on
 * each side, not the whole list, and then checks that the host is finishing.
 */
package ad.flow.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.functional.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Unlock-red-packet page: it asks for its two native ads; with no fill each side hears the error and the host page ends. */
@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    @Test
    fun noFillOnBothSidesEndsTheHost() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val left = mutableListOf<AdStatus>()
        val right = mutableListOf<AdStatus>()
        val page = UnlockRedPackFragment().apply {
            adSlotId = "unlock_left"
            adSlotIdSecond = "unlock_right"
            leftStatusCallback = ValueConsumer { left.add(it) }
            rightStatusCallback = ValueConsumer { right.add(it) }
        }

        // commitNow attaches the fragment at once, and idling the main looper then runs the ad
        // requests' posted callbacks.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AdStatus.ERROR, left.last())
        assertEquals(AdStatus.ERROR, right.last())
        assertTrue(host.isFinishing)
    }
}
