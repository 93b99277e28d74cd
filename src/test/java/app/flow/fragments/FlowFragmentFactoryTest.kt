/*
 * Exercises FlowFragmentFactory's route specs and the providers built from them. The tests build
 * an ad page and bind an IntentLauncher to it, serialize a FlowPath, check the fallback provider's
 * refusal, and open a web task page fed from AdRegistry. Each test makes a FlowRouteSpec from a
 * RemoteConfig.ConfigEntry and ActivityKeys.keyG, then calls the provider's createFragment with a
 * no-op Action. The last test restores the empty session in finally, so later tests see no stored
 * task.
 */
package app.flow.fragments

import android.app.Application
import app.ad.flow.AdFragmentFallback
import app.ad.flow.screen.AdScreenFragment
import app.config.model2.RemoteConfig
import app.ui.base.ScreenMetrics
import android.os.Looper
import com.alibaba.android.arouter.exception.HandlerException
import app.router.intent.ActivityKeys
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action
import com.tz.gg.pipe.AdsException
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.ad.flow.WebFragment
import app.config.online.AdRegistry
import app.config.online.OnlineConfigData
import app.proxy.core.flow.page.fragments.shared.SharedFragmentFactory
import com.google.gson.Gson
import com.tz.gg.appproxy.config.bean.FlowPath
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Flow pages: an entry of the flow list picks its provider, which builds its page and sets up the launcher of the flow host. */
@RunWith(RobolectricTestRunner::class)
class FlowFragmentFactoryTest {
    /**
     * createFragment needs an Action, but these tests never check whether it runs.
     */
    private val noAction = object : Action {
        override fun perform() {}
    }

    @Test
    fun entryOpensItsAdPageInTheFlowHost() {
        val app: Application = RuntimeEnvironment.getApplication()
        // An enabled entry with the single step "unlock"; the provider built for it returns an
        // AdScreenFragment.
        val entry = RemoteConfig.ConfigEntry(stackOrder = listOf("unlock"), isEnabled = true)
        val spec = FlowFragmentFactory.FlowRouteSpec(entry, ActivityKeys.keyG)
        // The !! fails the test if createProvider returns null for this spec.
        val provider = FlowFragmentFactory.createProvider(spec)!!

        val page = provider.createFragment(entry, noAction)!!
        val launcher = IntentLauncher(app, page).setUrl(ActivityKeys.keyG)
        // bindFlow sets singleTask and pageNumber on the launcher, and both are checked below.
        provider.bindFlow(launcher)
        // The launcher asks ARouter for the router service by a hidden (empty) path, which ARouter refuses.
        val launch = runCatching { launcher.launch() }.exceptionOrNull()
        // Drains whatever launch posted to the main looper before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page is AdScreenFragment)
        assertTrue(launcher.singleTask)
        // pageNumber must equal whatever ScreenMetrics.inset() returns, not a fixed number.
        assertEquals(ScreenMetrics.inset(), launcher.pageNumber)
        assertTrue(launch is HandlerException)
    }

    @Test
    fun aFlowPathReadBackFromAStreamStillNamesItsSteps() {
        // The spec has two steps and getStepPath(2) gives the second one, "video", so the steps
        // are numbered from 1.
        val path = FlowFragmentFactory.FlowRouteSpec(RemoteConfig.ConfigEntry(stackOrder = listOf("unlock", "video")), ActivityKeys.keyG).toFlowPath()
        // The FlowPath goes through Java serialization to a byte array and back; its steps and
        // flowKey must survive the trip.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(path) }.toByteArray()
        val copy = ObjectInputStream(bytes.inputStream()).readObject() as FlowPath

        assertEquals("video", copy.getStepPath(2))
        assertEquals(path.flowKey, copy.flowKey)
    }

    @Test
    fun fallbackProviderRefusesItsEntry() {
        val entry = RemoteConfig.ConfigEntry()
        val error = runCatching {
            AdFragmentFallback(FlowFragmentFactory.FlowRouteSpec(entry, ActivityKeys.keyG)).createFragment(entry, noAction)
        }.exceptionOrNull()
        // The cast fails the test if the error is anything other than an AdsException, or if
        // nothing was thrown; the code must be 63.
        assertEquals(63, (error as AdsException).code)
    }

    @Test
    fun webTaskEntryOpensATaskOfTheAdListAndEndsItWithItsRoute() {
        val entry = RemoteConfig.ConfigEntry()
        val provider = SharedFragmentFactory(FlowFragmentFactory.FlowRouteSpec(entry, ActivityKeys.keyG))
        try {
            // With no session stored, the ad list holds no task, so createFragment returns null.
            assertNull(provider.createFragment(entry, noAction))

            // The JSON puts one item, id t1 with its URL, under key b; after this the provider
            // returns a WebFragment for it.
            AdRegistry.storeSession(Gson().fromJson("""{"b":{"items":[{"id":"t1","url":"https://task.test/t1"}]}}""", OnlineConfigData::class.java))
            val page = provider.createFragment(entry, noAction) as WebFragment
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow attaches the page at once, and the idle then runs the work it posted,
            // which includes starting the outside activity.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()

            // the scheme names the page compares with are hidden, so the link is routed to an outside app, which ends the task as opened (1)
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Uri.parse("https://task.test/t1"), started.data)
            assertEquals(1, page.pageData.result)
        } finally {
            // The empty session is restored even if an assertion fails, because AdRegistry is
            // shared with later tests.
            AdRegistry.storeSession(AdRegistry.emptySession)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
