/*
 * Feeds the SDK's ad config a position list, runs LoadAdConfigAction and reads the result that
 * SettingsBase.instance.handlers holds. It then requests a banner through BannerAdManager into an
 * empty container. SDK messages reach a LogSink installed on ForwardingLogger, which collects them
 * for the no-fill check. The second test runs the action with no positions set and expects code 1
 * and no value.
 */
package ad.config.helper

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.render.model.AdResult
import ads.banner.adapter.BannerAdManager
import ads.banner.adapter.SettingsBase
import app.ad.functional.ValueConsumer
import app.ad.item.AdRequest
import app.logging.android.ForwardingLogger
import app.logging.android.LogSink
import app.sdk.vimedia.bridge.NetworkCheckBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ad config: the SDK's positions become the ad list; a banner request on it answers no fill and leaves the container empty. */
@RunWith(RobolectricTestRunner::class)
class AdConfigTest {
    private val sdkConfig get() = NetworkCheckBinder.getInstance().manager.adConfig

    /**
     * Resets the position list after each test, so the test without positions sees none whichever
     * order the tests run in.
     */
    @After
    fun clear() {
        sdkConfig.oOoo0OoO = null
    }

    @Test
    fun sdkConfigBecomesAdListAndBannerGetsNoFill() {
        sdkConfig.oOoo0OoO = ADConfig.ADPositionList().apply {
            add(ADConfig.oO0oOO0O().apply { oOoo0OoO = "home_banner"; type = "banner"; ooOOoOo = "cfg" })
            // This position has a null name and does not reach the ad list, so only home_banner is
            // expected below.
            add(ADConfig.oO0oOO0O().apply { oOoo0OoO = null; type = "banner"; ooOOoOo = "cfg" })
        }
        runBlocking { LoadAdConfigAction()() }
        shadowOf(Looper.getMainLooper()).idle()

        // Code is 0 here, against 1 when no positions are set, and the item names are taken from
        // the positions.
        val result = SettingsBase.instance.handlers.value!!
        assertEquals(0, result.code)
        assertEquals(listOf("home_banner"), result.value!!.items.map { it.name })

        AdInitializer().init()
        val sdkLog = mutableListOf<String>()
        ForwardingLogger.instance.value = object : LogSink {
            override fun log(level: Int, tag: String, message: String, throwable: Throwable?) { sdkLog += message }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val statuses = mutableListOf<AdStatus>()
        BannerAdManager.getInstance().loadBannerIntoView("home_banner", container, activity,
            ValueConsumer<AdResult<AdRequest>> { statuses.add(it.status) })
        shadowOf(Looper.getMainLooper()).idle()

        // With no fill, the consumer hears only ERROR and no view is added, so the container's
        // childCount stays 0.
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(0, container.childCount)
        // the SDK's answers go to its event log: the failed load with the error's text
        assertTrue(sdkLog.any { "home_banner" in it && "no fill" in it })
    }

    @Test
    fun sdkWithoutPositionsGivesFailedResult() {
        // Nothing sets the position list here, and clear() has reset it after any earlier test.
        runBlocking { LoadAdConfigAction()() }
        shadowOf(Looper.getMainLooper()).idle()

        val result = SettingsBase.instance.handlers.value!!
        assertEquals(1, result.code)
        assertNull(result.value)
    }
}
