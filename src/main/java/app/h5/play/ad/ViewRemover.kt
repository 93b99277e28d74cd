/*
 * Runnable that removes all child views, including AdLayoutTask's frame.
 */
package app.h5.play.ad

import android.webkit.WebView

class ViewRemover(val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
