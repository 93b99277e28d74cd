/*
 * Exercises AdLauncher against the application context, recording each status the consumer
 * receives and reading the next started activity from the Robolectric shadow. launchAd with no
 * ready ad returns false, reports ERROR and starts nothing. launchAdQuick returns true and starts
 * AdActivity, which the test then builds from the started intent.
 */
package ad.dialog

import android.app.Application
import ads.banner.adapter.BannerAdManager
import org.robolectric.RuntimeEnvironment
import app.ad.functional.ValueConsumer
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Full-screen ad page: no ad ready means no page and an error; a page with no ad filled reports the error and closes. */
@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun launchWithoutReadyAdReportsErrorAndOpensNothing() {
        val statuses = mutableListOf<AdStatus>()
        val opened = AdLauncher.launchAd(app, "unlock", false, ValueConsumer { statuses.add(it) })

        assertFalse(opened)
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun adPageWithNoFillReportsErrorAndFinishes() {
        // Precondition for this test: BannerAdManager's value is null before the launch.
        assertTrue(BannerAdManager.getInstance().value == null)
        val statuses = mutableListOf<AdStatus>()
        assertTrue(AdLauncher.launchAdQuick(app, "resume", ValueConsumer { statuses.add(it) }))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, started.component?.className)
        // Building the page from the started intent runs its setup, during which it reports ERROR
        // first and calls finish.
        val page = Robolectric.buildActivity(AdActivity::class.java, started).setup().get()

        assertEquals(AdStatus.ERROR, statuses.first())
        assertTrue(page.isFinishing)
    }
}
