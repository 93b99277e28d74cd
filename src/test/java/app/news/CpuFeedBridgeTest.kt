/*
 * Exercises the CPU bridge two ways: CpuAdFeed's channel list and page requests, and
 * CpuClickHandler's split of clicks between the SDK data and a page handler. Page requests wait in
 * the feed, and an SDK answer completes the oldest request still waiting, so the second fetch is
 * what lets the first observer see the error. Calls to the SDK data are recorded by a reflection
 * proxy that logs each method name.
 */
package app.news

import org.robolectric.RuntimeEnvironment
import android.view.View
import app.ads.tabs.rx.AbstractPageItem
import app.ads.tabs.rx.ClickHandler
import app.ads.tabs.rx.MenuSection
import app.ads.tabs.rx.Post
import app.cpu.ad.bridge.CpuAdFeed
import app.cpu.ad.bridge.CpuAdItem
import app.cpu.ad.bridge.CpuClickHandler
import app.cpu.ad.bridge.CpuNativeAd
import com.baidu.mobads.sdk.api.IBasicCPUData
import java.lang.reflect.Proxy
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CpuFeedBridgeTest {

    @Test
    fun channelsComeFromTheFeedSourceAndEachSdkAnswerGoesToTheOldestPageRequest() {
        val feed = CpuAdFeed("", RuntimeEnvironment.getApplication(), "")
        assertEquals("1022", feed.fetchAll().blockingFirst()[0].code)

        // test() subscribes at once, and with no value yet the first request is still pending in
        // the feed.
        val first = feed.fetchPage(1, 10).test()
        first.assertNoValues()
        // the SDK stand-in answers "no content" at once: the answer goes to the request still waiting
        feed.fetchPage(2, 10)
        first.assertError(BaiduAdException::class.java)
        assertEquals(3, feed.requestHolder.value.requestCount)
    }

    @Test
    fun aClickOnABaiduRowGoesToTheSdkAndAnyOtherToThePageHandler() {
        val sdkClicks = mutableListOf<String>()
        // The dynamic proxy records every method called on it and returns null, which only suits
        // methods that return void or an object type.
        val data = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, m, _ ->
            sdkClicks.add(m.name); null
        } as IBasicCPUData
        val pageClicks = mutableListOf<AbstractPageItem>()
        val handler = CpuClickHandler(object : ClickHandler {
            override fun onClick(item: AbstractPageItem, view: View) { pageClicks.add(item) }
        })
        val view = View(RuntimeEnvironment.getApplication())
        val baiduRow = CpuNativeAd("", CpuAdItem().apply { sourceData = data })

        // Binding the row reports an impression to its data, which is why onImpression is first
        // among the recorded calls.
        baiduRow.onBound(view)
        handler.onClick(baiduRow, view)
        // A MenuSection carrying a CpuAdItem still goes to the SDK, so the handler decides by the
        // row's data rather than its row class.
        handler.onClick(MenuSection("", CpuAdItem().apply { sourceData = data }), view)
        val newsRow = MenuSection("", Post())
        // A Post row has no SDK data, so only this click reaches the wrapped ClickHandler.
        handler.onClick(newsRow, view)

        assertEquals(listOf("onImpression", "handleClick", "handleClick"), sdkClicks)
        assertEquals(listOf<AbstractPageItem>(newsRow), pageClicks)
    }
}
