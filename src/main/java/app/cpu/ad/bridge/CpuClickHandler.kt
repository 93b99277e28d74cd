/*
 * Routes clicks on page items to ad handling or to a fallback. When the item carries a CpuAdItem,
 * either as a MenuSection post or as a CpuNativeAd source, the click goes first to the ad's click
 * callback and then to its source data. Any other item goes to the optional delegate. Before that
 * routing, an item whose label equals a decoded constant reports its description to
 * HookDispatcher.
 */
package app.cpu.ad.bridge

import android.view.View
import app.ads.tabs.rx.AbstractPageItem
import app.ads.tabs.rx.ClickHandler
import app.ads.tabs.rx.MenuSection
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import lib.strings.StringDecoder

/**
 * 处理CPU广告点击和跳转。
 */
class CpuClickHandler(val delegate: ClickHandler?) : ClickHandler {
    override fun onClick(item: AbstractPageItem, view: View) {
        val labelToCheck = item.label
        val matchResult = labelToCheck == StringDecoder.decode(byteArrayOf(), 189)
        if (matchResult) {
             val params = mutableMapOf<String, String>()
             val descValue = item.description.toString()
             params[XorBase64Decoder.decode(byteArrayOf(), 72)] = descValue
             HookDispatcher.report(StringDecoder.decode(byteArrayOf(), 229), params)
        }

        var cpuAd: CpuAdItem? = null

        // A MenuSection whose post is not a CpuAdItem leaves cpuAd null, so that item takes the
        // delegate branch.
        when (item) {
            is MenuSection -> cpuAd = item.post as? CpuAdItem
            is CpuNativeAd -> cpuAd = item.source
        }

        // With a null delegate, a click on a non-ad item does nothing.
        if (cpuAd != null) {
            // Redirect click to ad
            cpuAd.clickCallback?.accept(view)

            // Proceed with advertising-specific click handling
            val adData = cpuAd.sourceData
            adData.handleClick(view)
        } else {
            // General click handling for non-CPU items
            delegate?.onClick(item, view)
        }
    }
}
