/*
 * Hosts a WebView that opens a page URL and, when navigation goes to the router instead of the
 * web, reports a result code and closes the host activity. initLayout sets up the WebView and
 * installs a LinkWebViewClient wired to onResultCallback. onActivityCreated then loads a web URL
 * directly or hands any other URL to the client. The client sends each URL through UrlRouter and
 * passes the code to onResultCallback, which runs ResultTask on pageData and finishes the
 * activity. pageData must be set before onActivityCreated, or the activity is finished at once.
 */
package app.ad.flow

import app.bridge.router.UrlRouter
import app.ad.flow.browser.download.DownloadHandler
import app.ad.flow.data.model.page.PageData
import app.ad.flow.ui.web.ResultTask
import app.core.lib.android.ui.fragment.BaseFragment
import app.core.lib.android.util.log.Logger
import app.text.crypt.core.impl.StringCipher
import app.ad.functional.ValueConsumer
import shared.text.Strings
import shared.ui.screen.ContainerActivity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.launch

class WebFragment : BaseFragment() {

    companion object {}

    lateinit var webView: WebView
    lateinit var pageData: PageData

    var webViewClient: LinkWebViewClient? = null

    val onResultCallback: ValueConsumer<Int?> = ValueConsumer { code: Int? ->
        // Router code 0 is reported as 1, code 2 as 3, anything else as 2
        var handled: Int = 2
        Logger.tag(Strings.decode(byteArrayOf(), 90)).log(Strings.decode(byteArrayOf(), 249) + code)
        when (code) {
            0 -> {
                handled = 1
            }
            2 -> {
                handled = 3
            }
        }
        // ResultTask is built from pageData, so pageData must be initialized before any routing
        // reaches this callback; a router code of 2, for example, becomes resultCode 3.
        pageData.run {
            val totalHandled: Int = handled
            ResultTask(this).apply {
                this.resultCode = totalHandled
            }.run()
        }
        (activity as? ContainerActivity)?.finish()
    }

    /**
     * Sends each URL through UrlRouter and decides whether the WebView or the result callback
     * handles it.
     */
    class LinkWebViewClient(val resultCallback: ValueConsumer<Int?>) : WebViewClient() {
        val uriCallback: UriCallback = UriCallback()
        val urlHandler: UrlRouter = UrlRouter(uriCallback)

        // Records whether the router's URI is a web URL
        inner class UriCallback : ValueConsumer<Uri> {
            // Stays true only when the URI checked last was a web URL; shouldOverrideUrlLoading
            // reads it right after routing.
            var handled: Boolean = false
            override fun accept(uri: Uri?) {
                handled = urlHandler.isWebUrl(uri)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.tag(Strings.decode(byteArrayOf(), 51)).log(Strings.decode(byteArrayOf(), 192) + url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Logger.tag(Strings.decode(byteArrayOf(), 159)).log(StringCipher.decode(byteArrayOf(), 48) + request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger.tag(StringCipher.decode(byteArrayOf(), 245)).log(Strings.decode(byteArrayOf(), 148) + url)
            // With a null view or url the load is consumed and nothing is reported.
            if (view == null || url == null) {
                return true
            }
            // Reset before routing so a true flag left from an earlier URL cannot carry over.
            uriCallback.handled = false
            val totalHandled: Int = urlHandler.route(url)
            // If route returns 0, or the URI was not a web URL, the code goes to the callback and
            // the load is consumed; a nonzero code for a web URL lets the WebView load it.
            return if (totalHandled == 0 || !uriCallback.handled) {
                resultCallback.accept(totalHandled)
                true
            } else super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Returns 0 because onCreateRootView builds the root view in code.
     */
    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return WebView(requireContext()).apply {
            // A value of -1 is MATCH_PARENT for both width and height.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            // initLayout and onActivityCreated read webView, so both rely on this assignment
            // having run first.
            webView = this
        }
    }

    override fun initLayout() {
        val settings: WebSettings = webView.settings
        webView.settings.blockNetworkImage = false
        settings.run {
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        val client = LinkWebViewClient(onResultCallback)
        webViewClient = client
        webView.run {
            setWebViewClient(client)
            webChromeClient = WebChromeClient()
            setDownloadListener(DownloadHandler())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::pageData.isInitialized) {
            (activity as? ContainerActivity)?.finish()
            return
        }
        val url: String = pageData.url()
        // A parse failure gives null, and a missing client counts as not a web URL.
        var handled: Boolean = webViewClient?.urlHandler?.isWebUrl(
            try {
                Uri.parse(url)
            } catch (e: Exception) {
                null
            }
        ) ?: false
        if (handled) {
            webView.loadUrl(url)
            return
        }
        // Not a web URL: let the client route it
        scope.launch {
            // The return value is ignored; any result arrives through onResultCallback.
            webViewClient?.shouldOverrideUrlLoading(webView, url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because the root view may never have been created.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }
}
