/*
 * Builds an ad view for a host by having the subclass create the ad data, choosing a view factory,
 * and wrapping that factory's view in an AdContainerLayout. The container takes over the inner
 * view's padding and gets its width, height and layout mode from the item. Subclasses supply type,
 * createAdItem and checkReady. checkReady runs at once if the container is already laid out, and
 * otherwise on its first layout change. A missing host context throws before anything is built.
 */
package app.ad.banner.creator

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ad.display.AdViewContainer
import ad.loader.base2.AdListener
import ad.render.model.NativeAdData
import ad.render.view.ViewFactory
import support.state.model.DefaultAdState
import app.ad.render.factory.PlaceholderViewFactory
import app.strings.StringDecoder
import app.strings.cipher.StringCipher
import app.view.ViewIdGenerator
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference

abstract class AdViewCreator() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 29)
        }
    }

    @JvmField
    var viewRef: SoftReference<View>? = null
    abstract val type: String

    /** The listener of the ad's view; [createAdView] keeps it, release drops it. */
    var callback: AdListener? = null

    @Throws(Exception::class)
    fun createAdView(
        groupId: String,
        host: AdViewContainer,
        viewFactory: ViewFactory?,
        placeViewState: ViewFactory?,
        callback: AdListener?,
    ): View {
        val context = host.getContext() ?: throw Exception(StringCipher.decode(byteArrayOf(), 127))
        val fragmentActivity = host.getActivity()

        // The callback is stored before createAdItem runs and is passed on to it as well.
        this.callback = callback
        val item = createAdItem(
            context, groupId,
            if (fragmentActivity is FragmentActivity) fragmentActivity else null, callback
        )
        // Rating 4 uses placeViewState, or a PlaceholderViewFactory when that is null. Other
        // ratings use viewFactory. Either way, DefaultAdState is the last fallback. For example,
        // rating 2 with a null viewFactory ends with DefaultAdState.
        val factory =
            (if (item.rating == 4) placeViewState ?: PlaceholderViewFactory() else viewFactory)
                ?: DefaultAdState()
        val adViewLayout = AdContainerLayout(context)
        // Reads the shared id counter; the value itself is not used
        val nextViewId = ViewIdGenerator.nextViewId
        // A container that has just been constructed has not been laid out yet, so the listener
        // path is the usual one.
        if (adViewLayout.isLaidOut && !adViewLayout.isLayoutRequested) {
            checkReady()
        } else {
            adViewLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself, so checkReady runs once, not on every later
                    // layout.
                    view.removeOnLayoutChangeListener(this)
                    checkReady()
                }
            })
        }

        val expressAd = factory.createView(context, adViewLayout, item)
        // The inner view's padding moves to the container and is then zeroed, so it is not applied
        // twice.
        adViewLayout.setPadding(
            expressAd.paddingStart,
            expressAd.paddingTop,
            expressAd.paddingEnd,
            expressAd.paddingBottom
        )
        expressAd.setPadding(0, 0, 0, 0)
        adViewLayout.contentWidth = item.width
        adViewLayout.contentHeight = item.height
        adViewLayout.layoutMode = item.rating
        adViewLayout.contentScale = 1f
        adViewLayout.addView(expressAd)
        return adViewLayout
    }

    abstract fun checkReady(): Boolean

    abstract fun createAdItem(
        context: Context,
        groupId: String,
        lifecycle: LifecycleOwner?,
        callback: AdListener?,
    ): NativeAdData
}
