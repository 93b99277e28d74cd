/*
 * Places a native ad slot inside a WebView page. beforeInterrupt builds the display adapter and a
 * JsInjector holding a script, keeping that injector both here and on the adapter. onPageFinished
 * runs the script, but only when interruptEnabled is true, which is not the default. The script
 * reports the slot's page position back through window.java_obj.displayNativeAd.
 */
package ad.embed.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.base.core.util.log.scoped.Logger
import app.jsbridge.web.inject.JsInjector
import app.jsbridge.web.inject.call.args.StringArg
import app.router.impl.WebViewHook
import com.vig.ads.embed.EmbedAdDisplayAdapter

class EmbedInterruptHandler(private val interruptEnabled : Boolean = false) : WebViewHook {
    private var injector: JsInjector? = null

    override fun beforeInterrupt(context: Context, loader: LifecycleOwner, webView: WebView) {
        val adapter = EmbedAdDisplayAdapter().apply {
            displayer = EmbedAdDisplayer()
            innerEmbedBox?.get()?.let { box -> showAdIn(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) }
            bottomBox?.get()?.let { box -> showAdIn(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX) }
        }

        JsInjector(webView, adapter).apply {
            // The script reuses an existing adph-ads element if there is one; otherwise it inserts
            // a div of the given height before the first article element, and does nothing on a
            // page without an article. Positions are summed up the offsetParent chain to get page
            // coordinates.
            jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        }.also {
            // Kept here so that onPageFinished can run the script after each page load.
            injector = it
            adapter.jsInjector = it
        }
    }

    override fun onPageFinished(webView: WebView, url: String) {
        if(interruptEnabled){
            injector?.also {
                Logger.scoped("embed").debug("on embed page finished. wall call js")
                Logger.scoped("embed").debug("call js on: $url")
                // containerHeight is passed as a string argument and becomes the div's pixel
                // height in the script.
                it.jsCaller.call(it.jsCode, StringArg(it.containerHeight.toString()))
            }
        }
    }
}
