package app.cpu.ad.bridge

import android.content.Context

/** A Baidu content loader as its requests name it; its SDK loader is [cpuAdLoader]. */
abstract class AdCallbackHolder(placementId: String, appContext: Context, channelTag: String) :
    CpuAdLoader(placementId, appContext, channelTag) {

    val cpuAdLoader get() = requestHolder

    /** Hears a Baidu row's menu actions for its [holder]. */
    class DislikeListener(val holder: AdCallbackHolder)
}

/** The Baidu feed's channels. */
typealias CpuAdSource = FeedSource
