/*
 * Copies every progress value the WebView reports, from 0 to 100, into the view model's progress
 * observable.
 */
package app.feed.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(
    val host: WebViewModel
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        //设置进度LiveData
        host.progressLiveData.value = newProgress
    }
}
