/*
 * Turns WebView page events into updates on a shared WebViewModel. Page start sets loading and the
 * error flag to true, page finish clears loading and copies the title, and a main-frame error sets
 * the error flag to false. Links matching either of two decoded prefixes stay in the WebView, and
 * all other URLs go to an external activity.
 */
package app.feed.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.crypto.codec.XorBase64Decoder
import app.nav.fragment.ScreenTag
import app.storage.util.AppContext
import common.StringDecoder

class BrowserWebViewClient(
    val host: WebViewModel
) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        // Each new page resets the error flag to true, and only onReceivedError sets it to false,
        // so a false value lasts until the next page starts.
        ScreenTag.instance.info(
            tag = StringDecoder.decode(byteArrayOf(), 22),
            message = StringDecoder.decode(byteArrayOf(), 118)
        )
        //设置Loading LiveData
        host.loadingLiveData.value = true
        //设置错误LiveData
        host.errorLiveData.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        ScreenTag.instance.info(
            tag = XorBase64Decoder.decode(byteArrayOf(), 65),
            message = StringDecoder.decode(byteArrayOf(), 203)
        )

        //设置Loading LiveData
        host.loadingLiveData.value = false

        // 设置标题LiveData
        if (view != null) {
            host.titleLiveData.value = view.title
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // WebResourceError.errorCode and description exist only from API 23, so older devices skip
        // this log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ScreenTag.instance.info(
                tag = XorBase64Decoder.decode(byteArrayOf(), 253),
                message = StringDecoder.decode(byteArrayOf(), 0) + error?.errorCode + ' ' + error?.description
            )
        }

        //设置错误LiveData
        if (request != null && request.isForMainFrame) {
            // Only main-frame failures change the flag, so a failed image or script leaves the
            // page state as it is.
            host.errorLiveData.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        ScreenTag.instance.info(
            tag = XorBase64Decoder.decode(byteArrayOf(), 197),
            message = StringDecoder.decode(byteArrayOf(), 52) + url
        )

        // With a null view or url, the base class decides. Matched URLs are stored in currentUrl
        // and get the base result, so the WebView loads them itself.
        return if (view != null && url != null) {
            // 匹配的链接在当前WebView中加载，其余交给外部应用打开
            if (url.startsWith(StringDecoder.decode(byteArrayOf(), 133)) ||
                url.startsWith(XorBase64Decoder.decode(byteArrayOf(), 187))
            ) {
                host.currentUrl = url
                super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    // The new-task flag lets startActivity work when AppContext.context is not an
                    // Activity.
                    val intent = Intent(XorBase64Decoder.decode(byteArrayOf(), 251), Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    AppContext.context.startActivity(intent)

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                // Returns true even when launching failed and the exception was only printed, so
                // the WebView never loads an unmatched URL.
                true
            }
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
