package app.news

import org.robolectric.RuntimeEnvironment
import app.cpu.ad.bridge.CpuAdFeed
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

        val first = feed.fetchPage(1, 10).test()
        first.assertNoValues()
        // the SDK stand-in answers "no content" at once: the answer goes to the request still waiting
        feed.fetchPage(2, 10)
        first.assertError(BaiduAdException::class.java)
        assertEquals(3, feed.requestHolder.value.requestCount)
    }
}
