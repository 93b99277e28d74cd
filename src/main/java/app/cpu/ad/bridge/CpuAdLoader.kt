/*
 * Requests pages of Baidu CPU content and turns the SDK's data into CpuAdItem posts. fetchPage
 * sets up the shared feed loader's request, raises its page counter, starts loadAd and queues a
 * fresh AdSubject. It returns that subject mapped to posts, so nothing arrives until something
 * emits on the queued subject. fetchAll takes its channel list from the catalog of the CpuAdFeed
 * this object is.
 */
package app.cpu.ad.bridge

import android.content.Context
import app.ads.tabs.rx.ApiClient
import app.ads.tabs.rx.ItemStatus
import app.ads.tabs.rx.Post
import app.cpu.feed.loader.CpuAdLoader as CpuFeedLoader
import app.crypto.codec.XorBase64Decoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import common.text.StringDecoder
import java.util.LinkedList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * 百度 CPU 内容加载器：通过 SDK 请求内容，并将返回的数据转换为 Post 列表。
 */

abstract class CpuAdLoader(
    val placementId: String,
    val appContext: Context,
    val channelTag: String
) : ApiClient.ApiSource {

    /**
     * Created on the first fetch and reused afterwards, so requestCount and pendingQueue carry
     * over from one page to the next.
     */
    val requestHolder = lazy { CpuFeedLoader(appContext, channelTag) }
    /**
     * Stays at -1 until the first fetchPage resolves it; with an empty placementId it stays -1 and
     * -1 is passed to loadAd.
     */
    var channelId = -1

    override fun fetchPage(page: Int, pageSize: Int): Observable<List<Post>> {
        val request = requestHolder.value
        // 渠道号尚未解析时从 placementId 读取，无法解析为数字则使用默认渠道
        if (channelId == -1 && placementId.isNotEmpty()) channelId = placementId.toIntOrNull() ?: 1022
        // For example, placementId "1057" gives channel 1057 and "news" gives 1022; later calls
        // reuse the stored value.
        val channel = channelId
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(request.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        // The parameters are set on the manager before loadAd, so the request started below uses
        // them.
        request.cpuManager.setRequestParameter(builder.build())
        // Ten-second timeout for each load.
        request.cpuManager.setRequestTimeoutMillis(10000)
        val result = CpuFeedLoader.AdSubject()
        // Pre-increment, so the first call loads page 1; the page argument of fetchPage is ignored
        // and pages follow the call count.
        val nextPage = ++request.requestCount
        request.cpuManager.loadAd(nextPage, channel, true)
        // 登记待回调的结果，SDK 回调时由加载器发射数据
        synchronized(request.pendingQueue) {
            (request.pendingQueue as LinkedList<Any?>).add(result)
        }
        // Logs the subject's hash so a later callback can be matched to this request.
        request.logger.debug(XorBase64Decoder.decode(byteArrayOf(), 87) + result.hashCode())
        return result.map(object : Function<List<IBasicCPUData>, List<Post>> {
            override fun apply(items: List<IBasicCPUData>): List<Post> {
                // The mapping function itself, handed to each item's CpuViewProvider.
                val mapper = this
                // Drops entries of one content type before mapping the rest.
                return items.filter { it.type != XorBase64Decoder.decode(byteArrayOf(), 101) }.map { source ->
                    CpuAdItem().apply {
                        sourceData = source
                        clickUrl = source.contentClickUrl

                        val smallImages = source.smallImageUrls
                        val bigImages = source.imageUrls
                        // Three or more small images give the first three; otherwise the first
                        // large image; otherwise the thumbnail. With two small images and one
                        // large image, the large image is used.
                        tags = when {
                            !smallImages.isNullOrEmpty() && smallImages.size > 2 ->
                                listOf(smallImages[0], smallImages[1], smallImages[2])
                            !bigImages.isNullOrEmpty() ->
                                listOf(bigImages[0])
                            else ->
                                listOf(source.thumbUrl)
                        }

                        title = source.title

                        // A type that matches no branch leaves format and category unset.
                        when (source.type) {
                            XorBase64Decoder.decode(byteArrayOf(), 205) -> {
                                format = source.brandName.takeIf { !it.isNullOrEmpty() }
                                    ?: StringDecoder.decode(byteArrayOf(), 61)
                                formattedDate = StringDecoder.decode(byteArrayOf(), 7)
                                category = XorBase64Decoder.decode(byteArrayOf(), 169)
                            }
                            XorBase64Decoder.decode(byteArrayOf(), 119) -> {
                                format = source.author
                                formattedDate = source.updateTime
                                category = XorBase64Decoder.decode(byteArrayOf(), 140)
                            }
                            StringDecoder.decode(byteArrayOf(), 36) -> {
                                format = source.author
                                formattedDate = source.updateTime
                                category = XorBase64Decoder.decode(byteArrayOf(), 37)
                            }
                            XorBase64Decoder.decode(byteArrayOf(), 214) -> {
                                format = source.author
                                formattedDate = source.updateTime
                                category = StringDecoder.decode(byteArrayOf(), 49)
                            }
                        }
                        formattedDate = ""
                        viewHolder = CpuViewProvider(mapper)
                    }
                }
            }
        })
    }
    /**
     * The cast throws ClassCastException for any subclass that is not a CpuAdFeed.
     */
    override fun fetchAll(): Observable<List<ItemStatus>> = (this as CpuAdFeed).catalog.fetchAll()
}
