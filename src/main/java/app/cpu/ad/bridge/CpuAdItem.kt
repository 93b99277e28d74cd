/*
 * Represents one Baidu content entry as a Post, holding its SDK data, click URL, a view provider
 * and an optional click callback.
 */
package app.cpu.ad.bridge

import android.view.View
import app.ads.tabs.rx.Post
import com.baidu.mobads.sdk.api.IBasicCPUData
import common.ui.view.ViewProvider
import app.ad.functional.ValueConsumer

class CpuAdItem : Post() {
    var viewHolder: ViewProvider<View>? = null
    lateinit var sourceData: IBasicCPUData
    var clickUrl: String = ""
    var clickCallback: ValueConsumer<View?>? = null

    companion object
}
