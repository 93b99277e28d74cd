package common.module.shared.core.web

import android.app.Activity
import android.webkit.WebView

/** The page an interrupt server hands the web page: attached to the hosting activity and its WebView. */
interface WebInterruptPage {
    fun attach(host: Activity, activity: Activity, webView: WebView)
}
