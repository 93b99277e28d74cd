/*
 * Extends AdCallbackHolder with the same three arguments and exposes a new CpuAdSource as its
 * ApiSource helper.
 */
package app.cpu.ad.bridge

import android.content.Context
import app.ads.tabs.rx.ApiClient

class CpuAdRequest(
    prefix: String,
    context: Context,
    psId: String,
) : AdCallbackHolder(prefix, context, psId) {

    val helper: ApiClient.ApiSource = CpuAdSource()
}
