package app.router.impl

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import common.module.shared.core.web.WebInterruptPage

/**
 * A hook an interrupt server hands the web page: set up on the page's WebView before it loads, told when a page has
 * loaded. Attached to the page's activity, it sets itself up there.
 */
interface WebViewHook : WebInterruptPage {
    fun beforeInterrupt(context: Context, loader: LifecycleOwner, webView: WebView)

    fun onPageFinished(webView: WebView, url: String)

    override fun attach(host: Activity, activity: Activity, webView: WebView) {
        if (activity is LifecycleOwner) beforeInterrupt(activity, activity, webView)
    }
}
