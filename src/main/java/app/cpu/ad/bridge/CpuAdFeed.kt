package app.cpu.ad.bridge

import android.content.Context
import app.ads.tabs.rx.ApiClient

/** The Baidu content feed: channels from [FeedSource] (first channel 1022, the loader's default), pages from the SDK. */
class CpuAdFeed(placementId: String, appContext: Context, channelTag: String) :
    CpuAdLoader(placementId, appContext, channelTag) {
    val catalog: ApiClient.ApiSource = FeedSource()
}
