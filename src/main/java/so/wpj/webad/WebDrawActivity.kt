/*
 * Bridges a WbWebDraw web page to the app's ad and analytics code. The activity creates one
 * WbWebDraw and one WebDrawCallback and opens the draw with that callback. The draw then calls the
 * callback's overridden methods to ask whether an ad type is known, load an ad, lay out or remove
 * views, clear the ad container, forward events or close the screen. Ad lookups go through
 * SettingsBase's handler, and ad load results are reported back to the draw through
 * returnAdResult. All view changes are posted to the main thread through MainThreadRunner.
 */
package so.wpj.webad

import ad.render.model.AdResult
import app.ad.item.AdItemList as DayRaderItemList
import ads.banner.adapter.BannerAdManager
import ads.banner.adapter.SettingsBase
import app.ad.functional.ValueConsumer
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import app.text.builder.format.LabelAppender
import app.web.draw.host.R
import app.h5.play.ad.AdLayoutTask
import app.h5.play.ad.ViewRemover
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.libVigame.draw.WbWebDraw
import app.view.widget.ad.container.cleanup.ContainerCleaner
import app.common.lib.core.util.log.Logger
import app.common.lib.core.util.log.Logger.Tagged as LogWriter
import app.base.kit.page.activity.DialogUnRedPacketBinding
import lib.strings.StringDecoder
import app.base.kit.page.activity.DialogUnRedPacketBinding as TransitionHost
import runtime.concurrent.thread.ui.MainThreadRunner

/**
 * Hosts the web draw, and the WbWebDraw it creates lives only as long as this activity.
 */
class WebDrawActivity : DialogUnRedPacketBinding(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webDraw = WbWebDraw(this)
        // The callback is built before the draw is opened, because it keeps references to both the
        // activity and the draw.
        val callback = WebDrawCallback(this, webDraw)
        webDraw.openWebDraw(this,false,callback)
    }

    override fun onRelease() {
        // nothing to release here
    }

    /**
     * Receives the draw's requests and keeps the host activity and the draw so it can answer back
     * or change views.
     */
    class WebDrawCallback(activity: TransitionHost, draw: WbWebDraw) : WbWebDraw.oO0oOO0O {
        val activity: TransitionHost
        val draw: WbWebDraw
        /**
         * Holds the last non-empty adType given to ooOOoOo, or a fallback string built from a byte
         * array when none was given.
         */
        var placement: String
        /**
         * Container detached and cleared by ooOooOoO.
         */
        var adContainer: ViewGroup? = null

        init {
            placement = ""
            this.activity = activity
            this.draw = draw
        }

        /**
         * Builds a writer through Logger.getWriter on every access; no instance is cached.
         */
        val logger: LogWriter
            get() {
                val logger: LogWriter = Logger.getWriter(StringDecoder.decodeString(byteArrayOf(), 150))
                return logger
            }

        /**
         * Resolves the local type name for adType, asks BannerAdManager to load the ad, then
         * reports some result statuses back to the draw.
         */
        override fun o0OOOo(adType: String?) {
            logger.write(XorBase64Decoder.decode(byteArrayOf(), 7) + adType + "")
            val adSource: String = adType ?: ""
            val itemList: DayRaderItemList? = SettingsBase.instance.getHandler()
            // If the handler is missing or findItem finds no item, the name becomes "". A null
            // item.type is turned into "" just below.
            var adTypeLocalName: String? = if (itemList != null) {
                val item = itemList.findItem(adSource, 0)
                if (null != item) {
                    item.type
                } else {
                    ""
                }
            } else {
                ""
            }
            if (null == adTypeLocalName) {
                adTypeLocalName = ""
            }
            // The closure captures this fixed copy, so the result report uses the name as it was
            // resolved here.
            val finalAdTypeLocalName = adTypeLocalName
            BannerAdManager.getInstance().loadAdInActivity(
                adSource,
                activity,
                activity,
                ValueConsumer { data ->
                    val result = data as AdResult<*>
                    logger.write(
                        buildString {
                            val bs = byteArrayOf()
                            var i = bs.size - 1
                            while (i >= 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                i--
                            }
                            if (bs.isNotEmpty()) bs[0] = (99 xor bs[0].toInt()).toByte()
                            append(String(bs, Charsets.UTF_8))
                            append(XorBase64Decoder.decode(byteArrayOf(), 9))
                            append(result)
                        }
                    )
                    // status ordinals 6 and 7 are reported back to the page as 0 and 1
                    when (result.status.ordinal) {
                        6 -> draw.returnAdResult(
                            finalAdTypeLocalName,
                            0,
                            adSource
                        )

                        7 -> draw.returnAdResult(
                            finalAdTypeLocalName,
                            1,
                            adSource
                        )

                        else -> {}
                    }
                }
            )
        }

        /**
         * Returns true only when the handler exists and findItem finds an item for adType, with
         * null treated as "". With no handler it returns false.
         */
        override fun o0oooOo0(adType: String?): Boolean {
            logger.write(StringDecoder.decodeString(byteArrayOf(), 32) + adType + "]")
            val itemList: DayRaderItemList? = SettingsBase.instance.getHandler()
            return itemList?.findItem(adType ?: "", 0) != null
        }

        override fun oO0oOO0O(eventName: String?, eventParams: Map<String, String>?) {
            logger.write(
                buildString {
                    LabelAppender.appendLabeledString(byteArrayOf(), 236, this, eventName)
                    append(XorBase64Decoder.decode(byteArrayOf(), 179))
                    append(eventParams?.size)
                    append(')')
                }
            )
            // Events with a null or empty name are only logged. Null params are sent on as an
            // empty map.
            if (eventName != null && !eventName.isEmpty()) {
                HookDispatcher.dispatch(eventName, eventParams ?: emptyMap<String, String>())
            }
        }

        
        /**
         * Closes the host activity.
         */
        override fun oOoo0OoO() {
            logger.write(XorBase64Decoder.decode(byteArrayOf(), 161))
            activity.finish()
        }

        
        /**
         * Records the placement, finds the page's WebView inside webViewContainer, and posts
         * either its removal or an ad layout task.
         */
        override fun ooOOoOo(
            adType: String?,
            relativeTo: Int,
            offsetX: Int,
            offsetY: Int,
            margin: Int
        ) {
            logger.write(
                buildString {
                    LabelAppender.appendLabeledString(byteArrayOf(), 145, this, adType)
                    LabelAppender.appendLabeledInt(byteArrayOf(), 69, this, relativeTo)
                    LabelAppender.appendPrefixedInt(byteArrayOf(), 196, this, offsetX)
                    LabelAppender.appendPrefixedInt(byteArrayOf(10, 42), 38, this, offsetY)
                    append(StringDecoder.decodeString(byteArrayOf(), 33))
                    append(margin)
                    append(')')
                }
            )
            placement = adType?.takeIf { it.isNotEmpty() } ?: run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (226 xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            }
            if (activity != null) {
                val container: ViewGroup = activity.findViewById<FrameLayout>(R.id.webViewContainer)
                var mRelativeTo: WebView? = null
                // Scans the children in order, and the first WebView found is used. If there is no
                // WebView, the method returns without posting anything.
                for (i in 0 until container.childCount) {
                    val view = container.getChildAt(i)
                    if (view is WebView) {
                        mRelativeTo = view
                        break
                    }
                }
                if (null != mRelativeTo) {
                    // Example: relativeTo=0 and offsetX=0 remove the WebView even when offsetY or
                    // margin are nonzero. relativeTo=0 with offsetX=5 posts an AdLayoutTask
                    // instead. offsetY and margin are only logged.
                    if (relativeTo == 0 && offsetX == 0) {
                        logger.warn(
                            StringDecoder.decodeString(
                                byteArrayOf(),
                                29
                            )
                        )
                        MainThreadRunner.getInstance().post(ViewRemover(mRelativeTo))
                    } else {
                        val mContext = mRelativeTo.context
                        // The layout task gets this callback, the WebView's context, the WebView,
                        // offsetX and relativeTo, and runs on the main thread.
                        MainThreadRunner.getInstance()
                            .post(
                                AdLayoutTask(
                                    this@WebDrawCallback,
                                    mContext,
                                    mRelativeTo,
                                    offsetX,
                                    relativeTo
                                )
                            )
                    }
                } else {
                    return
                }
            }
        }

        
        override fun ooOooOoO(adType: String?) {
            logger.write(
                buildString {
                    append(StringDecoder.decodeString(byteArrayOf(), 122))
                    append(adType)
                    append(']')
                }
            )
            // The reference is copied and the field is nulled before the post, so the runnable
            // clears that container while later calls see no container.
            val adContainer = adContainer
            this.adContainer = null
            MainThreadRunner.getInstance().post(ClearViewRunnable(adContainer))
        }

        /**
         * Does nothing for a null container. Otherwise it calls ContainerCleaner.release before
         * removeAllViews empties the group.
         */
        private class ClearViewRunnable(private val madContainer: ViewGroup?) : Runnable {
            override fun run() {
                if (null != madContainer) {
                    ContainerCleaner.release(madContainer)
                    madContainer.removeAllViews()
                }
            }
        }
    }
}
