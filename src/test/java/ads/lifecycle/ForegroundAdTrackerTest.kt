/*
 * After AdInitializer init, runs an activity that implements DialogMarker through a background
 * round trip, then calls showAd on the tracker's shared value directly.
 */
package ads.lifecycle

import androidx.fragment.app.FragmentActivity
import app.ui.dialog.binding.DialogMarker
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App-resume ad: a short trip to the background shows nothing; the tracker's show opens the full-screen ad page. */
@RunWith(RobolectricTestRunner::class)
class ForegroundAdTrackerTest {
    class MarkedActivity : FragmentActivity(), DialogMarker

    @Test
    fun shortAbsenceShowsNothingAndShowOpensAdPage() {
        AdInitializer().init()
        val controller = Robolectric.buildActivity(MarkedActivity::class.java).setup()
        val activity = controller.get()
        // Pause, stop, restart and resume happen without advancing time, so the absence is short
        // and no activity is started.
        controller.pause().stop()
        controller.restart().resume()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Called directly, showAd starts AdActivity from this activity.
        ForegroundAdTracker.sharedInstance.value!!.showAd(activity)
        assertEquals(AdActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
