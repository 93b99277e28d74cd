package app.network

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.animation.ValueAnimator
import android.os.Looper
import app.network.receiver.NetworkManagerProvider
import app.network.receiver.NetworkStateReceiver
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import app.network.test.GetTaskDataAction
import app.network.test.NetworkTestFragment
import app.scenes.landing.LandingPageStyle
import app.network.test.NetworkTestViewModel
import app.network.test.ProgressCompleteLambda
import app.network.test.TaskDataProgressLambda
import app.network.test.ViewModelFactory
import app.observer.NetworkCheckFragment
import app.observer.NetworkCheckHeaderFragment
import app.observer.NetworkCheckViewModel
import app.scenes.landing.WifiScenePage
import app.observer.NetworkCheckViewModelFactory
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.ScenesActivity
import app.scenes.landing.WifiSceneCard
import app.scenes.model.securitycheck.SecurityCheckFragment
import app.scenes.model.securitycheck.SecurityCheckViewModel
import app.scenes.model.securitycheck.SecurityCheckViewModelFactory
import app.scenes.main.databinding.TabDataSource
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.airbnb.lottie.LottieAnimationView
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers

/** Network tools: speed test against the local server, LAN sweep of the own /24 (loopback here), security check steps. */
@RunWith(RobolectricTestRunner::class)
class NetworkToolsTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // not stored by the client's response cache, so each test's download reaches its own server
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Cache-Control", "no-store").setBody(Buffer().write(ByteArray(64 * 1024)))
        }
        server.start()
        System.setProperty("server.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("server.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun speedTestDownloadsFromTheSetServerAndReportsSpeed() {
        val model = ViewModelFactory().create(NetworkTestViewModel::class.java)
        runBlocking {
            withTimeout(20_000) {
                assertTrue(TaskDataProgressLambda(model)())
                assertTrue(GetTaskDataAction(model, null)())
                assertTrue(ProgressCompleteLambda(model)())
            }
        }
        idle()
        // no download address in the online config: the speed test reads the server the setting names
        assertTrue(server.requestCount >= 1)
        assertEquals(0, model.speedData.value!!.code)
        assertTrue(model.speedData.value!!.value!! > 0)
        // the ping command is a hidden string: no output, so no latency (-1)
        assertEquals(-1, model.delayResults.value)
        assertEquals(100f, model.speedResults.value)
    }

    @Test
    fun speedTestSceneRunsItsPageToTheResult() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.addScene(LandingPageStyle())
        assertTrue(manager.openScene(app, 12))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NetworkTestFragment>().single()
        val animation = NetworkTestFragment.requireBinding(page).lottieView
        // the download runs on an IO thread and its 5 s timeout on the main clock: move the clock no faster than real time
        repeat(1500) {
            if (activity.findViewById<TextView?>(R.id.report_title) == null) {
                if (!animation.isAnimating) animation.playAnimation()
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        // the page downloaded from the local server and handed its result to the result page
        // (the measured speed itself is checked through the view model above; here the download may end before a progress report)
        assertTrue(server.requestCount >= 1)
        assertEquals(activity.viewModel.getSceneData().titles.first(), activity.viewModel.getSceneData().title)
        assertNotNull(activity.findViewById<TextView>(R.id.report_title))
    }

    // the device is on a Wi-Fi whose address is loopback, so the /24 sweep stays on this machine
    private fun onLoopbackWifi() {
        val app = RuntimeEnvironment.getApplication()
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(info).setSSID("lan")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        NetworkManagerProvider.refresh()
    }

    // Robolectric runs an animation's frames to its end at each idle and plays an endless one only twice (its repeat
    // count 1, the asked-for count kept apart). As on a device: frames come as the clock moves (paused choreographer)
    // and the count goes back to endless while the page asks for it; an ended animation is not replayed
    private fun keepLoopEndless(animation: LottieAnimationView) {
        val animator = ReflectionHelpers.getField<ValueAnimator>(ReflectionHelpers.getField(animation, "lottieDrawable"), "animator")
        if (shadowOf(animator).actualRepeatCount == ValueAnimator.INFINITE) ReflectionHelpers.setField(animator, "mRepeatCount", ValueAnimator.INFINITE)
    }

    @Test
    fun networkCheckSceneListsTheDevicesItFinds() {
        onLoopbackWifi()
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.getInstance().addScene(WifiScenePage())
        assertTrue(ScenesManager.getInstance().openScene(app, 14))
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NetworkCheckFragment>().single()
        val animation = NetworkCheckFragment.requireBinding(page).animationView
        repeat(1500) {
            if (activity.supportFragmentManager.fragments.none { it is NetworkCheckHeaderFragment }) {
                keepLoopEndless(animation)
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        // the page listed the devices that answered, and the scene's landing header follows it
        assertTrue(page.networkViewModel.scanResults.value!!.any { it.second == "127.0.0.1" })
        assertTrue(NetworkCheckFragment.requireBinding(page).recyclerView.adapter!!.itemCount > 0)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NetworkCheckHeaderFragment })
        // each device row (the commit's WifiDeviceAdapter) shows the device's address
        val list = NetworkCheckFragment.requireBinding(page).recyclerView
        val rows = list.adapter as com.drakeet.multitype.MultiTypeAdapter
        val row = rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
        assertTrue(row.itemView.findViewById<android.widget.TextView>(cn.vxandroidqgx.enctsalloy.R.id.text).text.isNotEmpty())
    }

    @Test
    fun networkCheckSceneWithoutWifiScansNothingAndStillEnds() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        NetworkManagerProvider.refresh()
        ScenesManager.getInstance().addScene(WifiScenePage())
        assertTrue(ScenesManager.getInstance().openScene(app, 14))
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NetworkCheckFragment>().single()
        val animation = NetworkCheckFragment.requireBinding(page).animationView
        repeat(600) {
            if (activity.supportFragmentManager.fragments.none { it is NetworkCheckHeaderFragment }) {
                keepLoopEndless(animation)
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        // not on Wi-Fi: the page says so, sweeps nothing and the scene goes on to its landing header
        assertEquals(1, page.networkViewModel.wifiInfo.value!!.code)
        assertEquals(null, page.networkViewModel.scanResults.value)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NetworkCheckHeaderFragment })
    }

    @Test
    fun lanScanSweepsTheOwnRangeOnLoopback() {
        onLoopbackWifi()

        val model = NetworkCheckViewModelFactory().create(NetworkCheckViewModel::class.java)
        model.adLoadEnded = true
        var finished: Boolean? = null
        runBlocking { withTimeout(30_000) { model.scanDevices { finished = it } } }
        idle()

        assertEquals(true, finished)
        val found = model.scanResults.value!!.map { it.second }
        assertTrue("127.0.0.1" in found)
        assertTrue(found.size <= 256 && found.all { it.startsWith("127.0.0.") })
    }

    @Test
    fun securityCheckPageRunsItsStepsToTheResult() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.addScene(WifiSceneCard())
        assertTrue(manager.openScene(app, 11))
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SecurityCheckFragment>().single()
        val model = ViewModelProvider(page, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
        // the steps run on IO threads and the 8 s floor on the main clock
        val animation = (page.mBinding as TabDataSource).lottieView
        // the steps run on IO threads and the 8 s floor on the main clock
        repeat(400) {
            if (activity.findViewById<TextView?>(R.id.report_title) == null) {
                // Robolectric plays an endless animation only twice: keep the page's loop running as a device does
                if (!animation.isAnimating) animation.playAnimation()
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        assertEquals(100f, model.progress.value)
        // the expected DNS addresses and signing digest are hidden strings: both of those steps fail, encryption passes
        assertEquals(2, model.retryCount.value)
        assertNotNull(activity.findViewById<TextView>(R.id.report_title))
    }

    @Test
    fun networkStateReceiverKeepsTheReportedStates() {
        // the broadcast actions it matches are hidden strings, so its handlers are fed directly
        val receiver = NetworkStateReceiver()
        receiver.handleWifiState(WifiManager.WIFI_STATE_DISABLED)
        receiver.handleNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        idle()
        val provider = NetworkManagerProvider.get()
        assertEquals(WifiState.TYPE_WIFI_DISABLED, provider.wifiStateData.value)
        assertEquals(NetworkState.CONNECTED, provider.connectState.value!!.state)
        assertTrue(provider.connectState.value!!.enabled)
    }
}
