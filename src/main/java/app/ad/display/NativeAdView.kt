/*
 * Builds and caches the native ad item for one ad parameter set, turning provider data into a
 * NativeAdData with a media view, a render type and a pixel size. createAdItem loads the provider
 * data, picks or builds the media view, wraps it for MTG sources, sizes it and keeps the result in
 * a soft reference so later calls can reuse it. checkReady reports the show once and drops this
 * view from the pending list in AdCache. release clears the CacheHolder entry and, when
 * AdSourceHelper allows, drops the cached item and sets a closed or unlocked status depending on
 * whether the ad was shown.
 */
package app.ad.display

import ads.banner.adapter.DefaultLogger
import ad.render.model.NativeAdData
import app.ad.item.AdItem
import app.storage.util.AppContext
import ad.cache.AdCache
import app.ad.banner.creator.AdViewCreator
import ad.loader.base2.AdListener
import app.ad.impl.platform.source.AdSourceHelper
import app.util.codec.string.StringCodec
import app.util.text.format.DecodedAppender
import app.vendor.bridge.nativead.CacheHolder
import app.vendor.bridge.nativead.NativeProvider
import shared.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdView(val adInfo: AdItem, val adParam: ADParam) : AdViewCreator() {
    val logTag: String = "${StringDecoder.decode(byteArrayOf(), 77)}${adInfo.name}]"

    val adId: Int = adParam.id
    override val type: String
        get() = adInfo.type

    val ecpm: Int = adParam.ecpm
    /**
     * Flips to true on the first checkReady call and is read by release to pick the closing
     * status.
     */
    val isShown = AtomicBoolean(false)

    /**
     * Held softly, so the garbage collector may clear it under memory pressure, and createAdItem
     * then builds a fresh item.
     */
    var cachedAd: SoftReference<NativeAdData>? = null

    override fun checkReady(): Boolean {
        // compareAndSet lets only the first caller fire the show callbacks, even with repeated or
        // concurrent calls; every call still returns true.
        if (isShown.compareAndSet(false, true)) {
            DefaultLogger.info(logTag, StringDecoder.decode(byteArrayOf(), 247))
            adParam.onSelfShow()
            adParam.onADShow()
            val adCache = AdCache.getInstance()
            // Pending ads are grouped by adInfo.extra, and this view is removed from its group
            // once shown.
            val adList = adCache.pendingAds[adInfo.extra]
            if (!adList.isNullOrEmpty()) {
                adList.remove(this)
            }
        }
        return true
    }

    override fun createAdItem(
        context: Context, positionName: String, loader: LifecycleOwner?, listener: AdListener?
    ): NativeAdData {
        // A still-live cached item is returned as is, so repeated calls share one NativeAdData and
        // one media view.
        val providerNativeAd = cachedAd?.get()
        if (providerNativeAd != null) {
            return providerNativeAd
        }
        CacheHolder.getInstance()
        // A missing provider result aborts the whole build with an exception.
        val providerNativeData = NativeProvider.getInstance()
            .loadNativeData(adParam)
                ?: throw Exception(StringCodec.decode(byteArrayOf(), 124))
        this.adParam.positionName = positionName

        val id = adParam.id

        val mainTitle = providerNativeData.ooOOoOo() ?: ""
        val content = providerNativeData.oOoo0OoO() ?: ""
        // The first two texts fall back to empty strings, and the third to a decoded default.
        val mButtonText = providerNativeData.oO0oOO0O() ?: StringCodec.decode(byteArrayOf(), 115)

        val mIconUrl = providerNativeData.mIconUrl ?: ""

        val mLogoBitmap = providerNativeData.mLogoBitmap

        // Each of three decoded type names maps to 1, 2 or 3, and any other value, null included,
        // maps to 4.
        val mRenderType = when (providerNativeData.renderType) {
            StringCodec.decode(byteArrayOf(), 23) -> {
                1
            }
            StringDecoder.decode(byteArrayOf(), 170) -> {
                2
            }
            StringDecoder.decode(byteArrayOf(), 134) -> {
                3
            }
            else -> {
                4
            }
        }
        var mediaView = providerNativeData.o0OOOo()


        // With no provider media view, one is built here from an image URL: a random entry of the
        // image list, or the icon URL when the list is null or empty.
        if (mediaView == null) {
            DefaultLogger.info(logTag, StringCodec.decode(byteArrayOf(), 37))
            val bgUrl =
                when (val mImageList = providerNativeData.mImageList) {
                    null -> mIconUrl
                    else -> mImageList.randomOrNull() ?: mIconUrl
                }

            when (mRenderType) {
                3 -> {
                    @Suppress("DEPRECATION") val view = VideoView(context)
                    val mediaMetadata =
                        MediaMetadata.Builder()
                            .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                            .build()
                    val uri = Uri.parse(bgUrl)

                    val mediaItem = UriMediaItem.Builder(uri).setMetadata(mediaMetadata).build()
                    val player = MediaPlayer(context)
                    view.setPlayer(player)
                    player.setMediaItem(mediaItem)
                    // prepare returns a future, and playback starts on a new single-thread
                    // executor once preparation completes.
                    player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                    loader?.lifecycle?.addObserver(MediaObserver(player))

                    mediaView = view
                }
                else -> {
                    val view = AdImageView(context)
                    view.scaleType = ImageView.ScaleType.FIT_XY
                    view.imageUrl = bgUrl
                    mediaView = view
                }
            }
        }
        val source = AdSourceHelper.parseAdSource(adParam.platformName)
        // The second source name comes from the extra map and is empty when absent, so the MTG
        // check below can match on either source.
        val realNativeSource = adParam.extraMap?.get(StringDecoder.decode(byteArrayOf(), 57)) ?: ""
        val realSource =
            AdSourceHelper.parseAdSource(realNativeSource)

        val sourceLog = StringBuilder()
        DecodedAppender.appendDecodedText(byteArrayOf(), 39, sourceLog, realNativeSource)
        DefaultLogger.info(
            logTag,
            sourceLog.append(StringCodec.decode(byteArrayOf(), 236)).append(realSource)
                .append(StringCodec.decode(byteArrayOf(), 164)).append(source).toString()
        )
        val finalMediaView =
            if (source == AdSource.MTG || realSource == AdSource.MTG) {
                val appContext = AppContext.context

                val mediaViewParent = RelativeLayout(appContext)
                // A view that already has a parent cannot be added to another ViewGroup, as
                // addView would throw, so the old parent is emptied first.
                val mediaParent = mediaView.parent
                if (mediaParent is ViewGroup) {
                    mediaParent.removeAllViews()
                }
                mediaViewParent.addView(mediaView)
                mediaViewParent
            } else {
                mediaView
            }


        val ad =
            NativeAdData(
                id,
                mainTitle,
                content,
                finalMediaView,
                mRenderType,
                providerNativeData.mImageList,
                mButtonText,
                mIconUrl,
                mLogoBitmap
            )

        // Width and height come from params as dp strings and become 0 when missing or not
        // numeric.
        val heightVal =
            (adParam.params[StringCodec.decode(byteArrayOf(), 52)] as String?)?.toFloatOrNull() ?: 0F

        val widthVal =
            (adParam.params[StringCodec.decode(byteArrayOf(), 61)] as String?)?.toFloatOrNull() ?: 0F

        // Converts dp to pixels, rounding to the nearest pixel: 50 dp at density 2.0 gives 100.5,
        // which truncates to 100.
        ad.height = (heightVal * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        ad.width = (widthVal * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        val sizeLog = StringBuilder()
        DecodedAppender.appendDecodedNumber(byteArrayOf(), 6, sizeLog, mRenderType)
        DefaultLogger.info(
            logTag,
            sizeLog.append(StringCodec.decode(byteArrayOf(), 67)).append(heightVal)
                .append(StringDecoder.decode(byteArrayOf(), 101)).append(widthVal).toString()
        )
        // For render type 4, a size set on the media view, or else on its children, replaces the
        // dp-based size.
        if (mRenderType == 4) {
            var layoutParams: ViewGroup.LayoutParams? = finalMediaView.layoutParams
            if (layoutParams == null || layoutParams.width <= 0 || layoutParams.height <= 0) {
                val mediaView1 = finalMediaView

                if (mediaView1 is ViewGroup) {
                    val childCount = mediaView1.childCount
                    if (childCount > 0) {
                        var i = 0
                        // Scans children in order and stops at the first one whose params have
                        // positive width and height, or at the last child, whichever comes first.
                        while (true) {
                            val i2 = i + 1
                            layoutParams = mediaView1.getChildAt(i).layoutParams
                            if ((layoutParams == null || layoutParams.width <= 0 || layoutParams.height <= 0) && i2 < childCount) {
                                i = i2
                            } else {
                                break
                            }
                        }
                    }
                }
            }
            // If no candidate has positive sizes, the params checked last are still copied, so
            // width and height may end up zero or negative. If the media view has no params and no
            // children, the dp-based size stays.
            if (layoutParams != null) {
                DefaultLogger.info(
                    logTag,
                    "${StringDecoder.decode(byteArrayOf(), 145)}${layoutParams.width}${StringDecoder.decode(byteArrayOf(), 15)}${layoutParams.height}"
                )
                ad.height = layoutParams.height
                ad.width = layoutParams.width
            }
        }
        ad.impressionCallback = AdCallbackHolder(providerNativeData)
        ad.clickListener = ConfirmDialog(listener)
        // Caching happens only after the callbacks are attached, so a reused item carries the same
        // impression and click handlers.
        cachedAd = SoftReference(ad)
        return ad
    }

    fun release() {
        callback = null
        val instance = CacheHolder.getInstance()
        if (adParam != null) {
            // The CacheHolder entry for this ad id is cleared on every release.
            instance.cacheMap[adParam.id] = null
        }
        // The cached item and status are reset only when AdSourceHelper.canShowAd accepts this ad
        // item.
        if (AdSourceHelper.canShowAd(adInfo)) {
            cachedAd = null
            DefaultLogger.info(logTag, "${StringCodec.decode(byteArrayOf(), 26)}${this.isShown.get()}")
            // A shown ad is marked closed, while one never shown has lockStatus reset to 0.
            if (this.isShown.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.lockStatus = 0
            }
        }
    }

    companion object {
        const val NONE_VALUE = 0
    }
}
