package app.jsbridge.web.inject

import android.annotation.SuppressLint
import android.webkit.WebView
import app.jsbridge.web.inject.call.JsCaller

/**
 * Puts a script bridge into a WebView: [bridge] becomes the page's `window.java_obj` (the name its scripts call), and
 * [jsCaller] runs [jsCode] in the page, with the height in pixels of the ad box the script makes ([containerHeight]).
 */
@SuppressLint("JavascriptInterface", "AddJavascriptInterface")
class JsInjector(webView: WebView, bridge: Any) {
    var jsCode: String = ""
    var containerHeight: Int = 0
    val jsCaller = JsCaller(webView)

    init {
        webView.addJavascriptInterface(bridge, "java_obj")
    }
}
