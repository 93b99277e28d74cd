package app.jsbridge.web.inject.call

import android.webkit.WebView

/** Calls a script function in a WebView's page with its arguments. */
class JsCaller(private val webView: WebView) {
    fun call(function: String, vararg args: Any) {
        webView.evaluateJavascript("(${function.trim()})(${args.joinToString(",")});", null)
    }
}
