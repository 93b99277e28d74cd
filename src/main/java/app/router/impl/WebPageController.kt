package app.router.impl

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.module.shared.core.web.WebInterruptPage

/**
 * The web page's state, shared by the page and its fragments: sets the WebView up (script, storage, clients),
 * keeps the page's url, title and loading progress, and the callback of the file chooser a page opens.
 */
class WebPageController : ViewModel() {
    val url = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    var interruptPage: WebInterruptPage? = null
    val fileChooserRequestCode = 0x101
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Suppress("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView, title: String, interruptPage: WebInterruptPage?, interruptEnabled: Boolean) {
        this.title.value = title
        this.interruptPage = interruptPage
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = interruptEnabled
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                url?.let { updateUrl(it) }
                (interruptPage as? WebViewHook)?.onPageFinished(view, url ?: "")
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.value = newProgress
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // a title the page was opened with stays
                if (this@WebPageController.title.value.isNullOrEmpty() && pageTitle != null) {
                    this@WebPageController.title.value = pageTitle
                }
            }

            override fun onShowFileChooser(
                view: WebView,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams
            ): Boolean {
                val activity = view.context as? Activity ?: return false
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                activity.startActivityForResult(params.createIntent(), fileChooserRequestCode)
                return true
            }
        }
    }

    fun updateUrl(url: String) {
        this.url.value = url
    }

    /** The page to show: kept as the current url. */
    fun loadUrl(url: String) = updateUrl(url)

    /** Loads the current url again into [webView]. */
    fun loadCurrentUrl(webView: WebView) {
        url.value?.let(webView::loadUrl)
    }

    /** The page's action button: loads the page again. */
    fun handleActionClick(webView: WebView) {
        webView.reload()
    }
}
