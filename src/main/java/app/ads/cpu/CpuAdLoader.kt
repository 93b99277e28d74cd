/*
 * Turns content-feed ad callbacks from the Baidu mobads SDK into a list of MediaEntry objects
 * delivered through a ValueConsumer, and logs status events for single items. CpuAdListener
 * handles the load result, and an AtomicBoolean lets only the first success or error reach the
 * callback. On success, each IBasicCPUData is copied field by field into a MediaEntry, and its
 * type string picks a numeric item type. Items of any type except 5 get a CpuInteractionBinder.
 * CpuNativeStatusHandler watches one item and, on a performance notification, passes it to a page
 * looked up by ad slot id.
 */
package app.ads.cpu

import android.content.Context
import app.ad.functional.Result2
import app.ad.functional.ValueConsumer
import app.ad.item.AdRequest
import app.crypto.append.StringBuilderAppender
import app.crypto.codec.StringDecryptorHelper
import app.logging.android.Logger
import app.media.session.MediaEntry
import app.nav.fragment.FragmentRegistry
import app.nav.fragment.ScreenTag
import codec.strings.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean


object CpuAdLoader {

    init {
        StringDecoder.decode(byteArrayOf(), 225)
    }

    /**
     * The callback gets one of three Result2 shapes: the SDK error code with its message (a fixed
     * fallback message if the message is null), code 1 for an empty load, or code 0 with the
     * mapped list. Any answer after the first is dropped.
     */
    class CpuAdListener(
        private val callback: ValueConsumer<Result2<List<MediaEntry>>>,
    ) : NativeCPUManager.CPUAdListener {
        // Makes sure the callback is answered only once
        private val loaded = AtomicBoolean(false)

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) = Unit

        override fun onExitLp() {
            ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 237), StringDecoder.decode(byteArrayOf(), 29))
        }

        override fun onVideoDownloadFailed() {
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 150), StringDecryptorHelper.decode(byteArrayOf(), 4))
        }

        override fun onVideoDownloadSuccess() {
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 160))
        }

        override fun onDisLikeAdClick(reason: Int, description: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 85)
            val builder = StringBuilder()
            StringBuilderAppender.append(byteArrayOf(), 18, builder, reason)
            ScreenTag.instance.info(tag, builder.append(StringDecryptorHelper.decode(byteArrayOf(), 249)).append(description).toString())
        }

        override fun onAdError(error: String?, code: Int) {
            ScreenTag.instance.info(
                StringDecoder.decode(byteArrayOf(), 118),
                StringDecoder.decode(byteArrayOf(), 135) + error + StringDecoder.decode(byteArrayOf(), 84) + code,
            )
            // If an error arrives after a load, or a second error arrives, the flag is already
            // set, so the result is logged but never reported.
            if (loaded.compareAndSet(false, true)) {
                callback.accept(Result2(code, error ?: StringDecryptorHelper.decode(byteArrayOf(), 51)))
            }
        }

        override fun onAdLoaded(ads: MutableList<IBasicCPUData>) {
            // The flag is set before the empty check, so an empty load still counts as the single
            // answer, and a later error is ignored.
            if (!loaded.compareAndSet(false, true)) return
            if (ads.isEmpty()) {
                callback.accept(Result2(1, StringDecryptorHelper.decode(byteArrayOf(), 147)))
                return
            }

            val sourceList = mutableListOf<MediaEntry>()
            ads.forEach { data ->
                ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 163) + data.title + StringDecoder.decode(byteArrayOf(), 57) + data.type)
                val nativeType = data.type
                // Items of this type are left out unless FragmentRegistry reports a VIP user. The
                // list can therefore be shorter than ads, or even empty, and it is still reported
                // with code 0.
                if (nativeType == StringDecryptorHelper.decode(byteArrayOf(), 212) && !FragmentRegistry.instance.isVipUser) {
                    return@forEach
                }
                sourceList += MediaEntry().also {
                    it.label = data.title
                    it.uri = data.desc
                    it.path = data.author
                    it.mimeType = data.updateTime
                    it.source = data.contentClickUrl
                    it.extra = StringDecryptorHelper.decode(byteArrayOf(), 12)
                    it.visible = data.isNeedDownloadApp
                    it.description = data.baiduLogoUrl
                    it.summary = data.brandName
                    data.hotId
                    it.title = data.hotWord
                    data.image?.let { StringDecryptorHelper.decode(byteArrayOf(), 190) + it }
                    data.score
                    // Type mapping: 3 uses the thumbnail as its only tag; 4 and the default branch
                    // use imageUrls, falling back to smallImageUrls; 5 sets no tags. In the
                    // default branch, the type is 1 when at least one image exists and 0
                    // otherwise. For example, empty imageUrls and three smallImageUrls give those
                    // three as tags and type 1. Both lists null gives null tags and type 0.
                    when (nativeType) {
                        StringDecoder.decode(byteArrayOf(), 190) -> {
                            it.type = 3
                            it.tags = listOf(data.thumbUrl)
                        }

                        StringDecryptorHelper.decode(byteArrayOf(), 246) -> {
                            it.tags = data.imageUrls?.takeIf { it.isNotEmpty() } ?: data.smallImageUrls
                            it.type = 4
                        }

                        StringDecoder.decode(byteArrayOf(), 193) -> {
                            it.type = 5
                        }

                        else -> {
                            val images = (data.imageUrls?.takeIf { it.isNotEmpty() } ?: data.smallImageUrls)
                            it.tags = images
                            it.type = images?.size?.takeIf { count -> count > 0 }?.let { 1 } ?: 0
                        }
                    }
                    // Type 5 entries keep whatever snapshot MediaEntry starts with, because no
                    // binder is attached.
                    if (it.type != 5) {
                        it.snapshot = CpuInteractionBinder(data, it)
                    }
                }
            }
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 53) + sourceList.size)
            callback.accept(Result2(0, StringDecoder.decode(byteArrayOf(), 72), sourceList))
        }
    }

    /**
     * Each instance serves one MediaEntry and one ad slot id. Only onNotifyPerformance does more
     * than log.
     */
    class CpuNativeStatusHandler(
        val context: Context,
        private val adSlotId: String,
        private val item: MediaEntry,
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The page is looked up on the first matching performance event and then cached for the
         * handler's lifetime. A null result is cached too, so later events only log.
         */
        private val lazy = lazy { FragmentRegistry.instance.getPage(adSlotId) }

        override fun onNotifyPerformance(event: String?) {
            // Only this one event value acts on the page. Type 4 items open a fresh AdRequest
            // through onEnter, and every other type passes the item to onBind. The event is logged
            // in every case.
            if (event == StringDecoder.decode(byteArrayOf(), 224)) {
                if (item.type == 4) {
                    lazy.value?.onEnter(context, AdRequest(StringDecryptorHelper.decode(byteArrayOf(), 80)))
                } else {
                    lazy.value?.onBind(context, item)
                }
            }
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 154), StringDecryptorHelper.decode(byteArrayOf(), 166) + event)
        }

        /**
         * Only logs the status string and progress, and changes no state.
         */
        override fun onAdStatusChanged(event: String?, progress: Int) {
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 124), StringDecryptorHelper.decode(byteArrayOf(), 188) + event + StringDecoder.decode(byteArrayOf(), 102) + progress)
        }

        override fun onPrivacyLpClose() {
            ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 48), StringDecryptorHelper.decode(byteArrayOf(), 175))
        }

        override fun onPermissionClose() {
            ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 103), StringDecryptorHelper.decode(byteArrayOf(), 166))
        }

        override fun onPermissionShow() {
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 188), StringDecoder.decode(byteArrayOf(), 57))
        }

        override fun onPrivacyClick() {
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 106), StringDecryptorHelper.decode(byteArrayOf(), 43))
        }

        override fun onAdDownloadWindowShow() {
            ScreenTag.instance.info(StringDecryptorHelper.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 240))
        }
    }
}
