/*
 * Maps a WebView interrupt page id to a hook. The id decoded by TextCodec gets an
 * EmbedInterruptHandler; every other id gets a hook whose callbacks do nothing.
 */
package ad.embed.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.router.impl.WebViewHook
import app.util.text.codec.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import core.text.TextCodec

@Route(path = "/pipeext/web/interrupt")
class WebInterruptRouter : WebViewInterruptServer {
    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringCodec.decode(byteArrayOf(), 230)
        }
    }

    /**
     * Fallback hook for unmatched ids; both callbacks are empty.
     */
    class DefaultInterruptHandler : WebViewHook {
        override fun beforeInterrupt(context: Context, loader: LifecycleOwner, webView: WebView) {}
        override fun onPageFinished(webView: WebView, url: String) {}
    }

    override fun init(context: Context) {}
    override fun loadInterruptPage(id: String): WebViewHook {
        return when (id) {
            TextCodec.decode(byteArrayOf(), 174) -> {
                // Built with the default flag, so its onPageFinished does not run the script.
                EmbedInterruptHandler()
            }
            else -> {
                DefaultInterruptHandler()
            }
        }
    }
}
