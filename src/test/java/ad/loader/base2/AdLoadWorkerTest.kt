package ad.loader.base2

import android.os.Looper
import ad.cache.AdCache
import ad.cache.AdSessionRegistry
import ad.config.helper.LoadAdConfigAction
import app.ad.callback.AdCallbackHolder
import app.ad.item.AdItem
import app.sdk.vimedia.bridge.NetworkCheckBinder
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK load worker: a filled load keeps its ad as a native ad in the cache, for its loader, until it is shown. */
@RunWith(RobolectricTestRunner::class)
class AdLoadWorkerTest {
    private val sdkConfig get() = NetworkCheckBinder.getInstance().manager.adConfig

    @After
    fun clear() {
        sdkConfig.oOoo0OoO = null
    }

    @Test
    fun filledLoadIsCachedForItsLoaderUntilShown() {
        sdkConfig.oOoo0OoO = ADConfig.ADPositionList().apply {
            add(ADConfig.oO0oOO0O().apply { oOoo0OoO = "feed_native"; type = "native"; ooOOoOo = "cfg" })
        }
        runBlocking { LoadAdConfigAction()() }
        shadowOf(Looper.getMainLooper()).idle()
        val item = AdItem("feed_native", "", "feed_key")
        val worker = AdLoader(item)
        val param = ADParam("feed_native")

        worker.logAdInfo(param, AdCallbackHolder("SUCCESS"))
        worker.onLoadSuccess(param)
        worker.onComplete()
        // a filled load does not also report a failure; one that ends without an ad does
        assertFalse(worker.failed.get())
        assertTrue(AdLoader(item).apply { onComplete() }.failed.get())

        val cached = AdCache.shared().findAds("feed_key")!!.single()
        assertSame(param, cached.adParam)
        assertNull(worker.timerJob)
        // the position's loader takes the cached ad as its task
        assertSame(cached, AdSessionRegistry.getInstance().findSession(item))
        // once shown, it leaves the cache
        cached.checkReady()
        assertTrue(AdCache.shared().findAds("feed_key")!!.isEmpty())
    }
}
