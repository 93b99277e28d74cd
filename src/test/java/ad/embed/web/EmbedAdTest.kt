package ad.embed.web

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import com.vig.ads.embed.EmbedAdDisplayAdapter
import core.text.TextCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Embedded ads in web pages: the web interrupt server (an ARouter provider) hands the embed hook, which puts its
 * script bridge into the page's WebView; an ad box of the page that gets no fill is emptied.
 */
@RunWith(RobolectricTestRunner::class)
class EmbedAdTest {
    @Test
    fun embedHookBridgesThePageAndNoFillEmptiesTheBox() {
        val server = ARouter.getInstance().navigation(WebViewInterruptServer::class.java)
        val page = server.loadInterruptPage(TextCodec.decode(byteArrayOf(), 174))
        assertTrue(page is EmbedInterruptHandler)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        page.attach(activity, activity, webView)
        val bridge = shadowOf(webView).getJavascriptInterface("java_obj") as EmbedAdDisplayAdapter

        val box = FrameLayout(activity).apply { addView(View(activity)) }
        bridge.showAdIn(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, box.childCount)
    }
}
