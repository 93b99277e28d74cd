/*
 * Tests the launch flow and the splash ad page. The tests share static state (AppProxy flags,
 * BannerAdManager's value and AdRegistry's session), which resetTheStart clears after each test.
 * The first test answers the config request from a mock server, launches SimpleStartupActivity,
 * forces the config work to run and waits for the session to hold a config. The second expects the
 * launcher to go on to MainActivity without a splash fragment. The third feeds ad states to
 * AdStateConsumer.
 */
package app.splash

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.gate.AppProxy
import app.main.MainActivity
import app.splash.ad.databinding.OpenLayoutSplashAdBinding
import app.splash.ad.flow.AdStateConsumer
import app.splash.ad.flow.SplashAdFragment
import ad.render.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ads.banner.adapter.BannerAdManager
import app.ad.impl.AdProviderImpl
import app.config.online.AdRegistry
import app.config.online.AdRegistryTest
import app.splash.ad.manager.SplashAdManager
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.TimeUnit
import org.junit.After
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.scheduler.work.WorkScheduler
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdPageTest {
    /** A start after consent marks the app ready and starts the ads; later tests start before that, as the program does. */
    @After
    fun resetTheStart() {
        // Without these resets, the next test would start with the ads already started and a
        // config already held.
        AppProxy.initialized = false
        AppProxy.readyFlag.value = false
        BannerAdManager.getInstance().value = null
        AdRegistry.storeSession(AdRegistry.emptySession)
    }

    @Test
    fun aReturningUsersStartFetchesTheConfigAndStartsTheAds() {
        val server = AdRegistryTest.server
        // This is the only queued answer; its params map carries mode "on", read back later
        // through lookupValue.
        server.enqueue(MockResponse().setBody("""{"code":200,"status":"ok","data":{"params":{"mode":"on"}}}"""))
        val app = RuntimeEnvironment.getApplication()
        // a work manager whose work runs when the test says its delay and network are there (the host has no network)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        AppProxy.setPrivacyAccepted(true)
        Robolectric.buildActivity(SimpleStartupActivity::class.java).setup()

        // the config work, as the start schedules it
        WorkScheduler.scheduleOlCfgUpdate(1L)
        // single() requires exactly one config work under its tag at this point.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(OlCfgUpdateWork::class.java.name).get().single().id
        // Marks the work runnable; with the synchronous executor it can run inside these calls.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(work); setInitialDelayMet(work) }
        val end = System.currentTimeMillis() + 20000
        // Polls up to 20 s of real time, idling the main looper each round, until the session
        // holds a config; a timeout shows up in the asserts below.
        while (!AdRegistry.getSession().hasConfig() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // takeRequest waits up to one second for a recorded request; !! fails if none arrived.
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS)!!.path!!.startsWith("/appCfg/v31"))
        assertEquals("on", AdRegistry.lookupValue("mode"))
        assertTrue(BannerAdManager.getInstance().value is AdProviderImpl)
        // the launcher's splash step heard the splash SDK's load end
        assertTrue(SplashAdManager.instance.loadJob!!.isCompleted)
    }

    @Test
    fun theLaunchersSplashPageHearsNoFillAndGoesOnToTheHome() {
        AppProxy.setPrivacyAccepted(true)
        val launcher = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(launcher.isFinishing)
        // The launcher is finishing without ever having added a SplashAdFragment.
        assertFalse(launcher.supportFragmentManager.fragments.any { it is SplashAdFragment })
    }

    @Test
    fun theAdsStatesDriveThePage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = SplashAdFragment()
        // The test() observer records every code the button observer emits for this page, checked
        // in order at the end.
        val codes = SplashAdFragment.getBtnObserver(page).observe(host.supportFragmentManager, null, page).test()
        // Idled so the page is attached to the host and its binding exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.getBinding() as OpenLayoutSplashAdBinding

        val states = AdStateConsumer<Any?>(page)
        // A shown ad hides the placeholder image.
        states.accept(AdResult("", AdStatus.SHOW_SUCCESS, ""))
        assertEquals(View.GONE, binding.placeholderImage.visibility)
        states.accept(AdResult("", AdStatus.CLICK, ""))
        states.accept(AdResult("", AdStatus.ERROR, ""))
        // -3: the SDK filled no ad on opening; -1: a click; -2: an ad error ends the page
        codes.assertValues(-3, -1, -2)
    }
}
