/*
 * Holds the page title, loading, progress and error observables that the two web clients write,
 * plus the last URL kept in the WebView. loadUrl passes the URL directly to the given WebView.
 */
package app.feed.web

import android.webkit.WebView
import app.base.ui.BaseViewModel
import common.StringDecoder
import common.observable.ObservableValue

class WebViewModel : BaseViewModel() {

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }


    val titleLiveData = ObservableValue<String>()
    val loadingLiveData = ObservableValue<Boolean>()
    val progressLiveData = ObservableValue<Int>()
    val errorLiveData = ObservableValue<Boolean>()

    var currentUrl: String? = null

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

}
