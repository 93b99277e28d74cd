package app.ad.flow.screen

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.functional.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Flow ad page: it asks for its native ad; with no fill the caller hears the error and the host page ends. */
@RunWith(RobolectricTestRunner::class)
class AdScreenFragmentTest {

    @Test
    fun noFillReportsErrorAndEndsTheHost() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val page = AdScreenFragment.newInstance("unlock", ValueConsumer { statuses.add(it) })

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(statuses.contains(AdStatus.ERROR))
        assertTrue(host.isFinishing)
    }
}
