/*
 * Supplies a scene guide's settings to SceneGuideBase: scene details, an overlay with three timed
 * steps, a command with two integer ranges, a permission flag and an icon. The overlay steps are
 * built on the first getOverlayHelper call and kept in items for later calls. The landing screen
 * shows no fragment; it runs onDismiss and closes the activity.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.codec.XorBase64Decoder
import app.scenes.lib.R.drawable as AppResources
import scenes.guide.base.SceneGuideBase
import app.model.IntPair
import app.model.Bundle2 as OverlayInfo
import app.model.CommandEntry as SceneInfo
import app.model.SceneItem
import app.model.Action as ScenesItem
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import guard.strings.StringDecoder

class QQCacheCleanScenes(
    private val onDismiss: (() -> Unit)? = null
) : SceneGuideBase() {

    /**
     * onDismiss is also passed here, so the scene item carries the callback that
     * showLandingFragment runs.
     */
    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            101,
            StringDecoder.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 86),
            XorBase64Decoder.decode(byteArrayOf(), 114),
            "",
            XorBase64Decoder.decode(byteArrayOf(), 56),
            XorBase64Decoder.decode(byteArrayOf(), 8),
            XorBase64Decoder.decode(byteArrayOf(), 158),
            "",
            onDismiss,
        )
    }

    override fun getOverlayHelper(): OverlayInfo {
        // This check stops repeated calls from adding the three steps again.
        if (items.isEmpty()) {
            items.add(
                ScenesItem(
                    XorBase64Decoder.decode(byteArrayOf(), 223)
                ) {
                    // Each step waits 700 ms and then reports true, so the three steps take about
                    // 2.1 s in total.
                    kotlinx.coroutines.delay(700)
                    true
                },
            )

            items.add(
                ScenesItem(
                    StringDecoder.decode(byteArrayOf(), 91)
                ) {
                    kotlinx.coroutines.delay(700)
                    true
                },
            )


            items.add(
                ScenesItem(
                    XorBase64Decoder.decode(byteArrayOf(), 32),
                ) {
                    kotlinx.coroutines.delay(700)
                    true
                },
            )


        }

        return OverlayInfo(
            StringDecoder.decode(byteArrayOf(), 136),
            "",
            items
        )
    }

    /**
     * The two ranges touch: the first runs from 0 to 108 and the second from 108 to 168.
     */
    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            "",
            XorBase64Decoder.decode(byteArrayOf(), 10),
            null,
            IntPair(0, 108),
            IntPair(108, 168),
        )
    }

    override fun needsPermission(): Boolean {
        return true;
    }

    override fun showLandingFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // 直接调用外部回调
        onDismiss?.invoke()
        // The callback runs before finish, while the activity is still open.
        activity.finish()
    }

    override fun getIconResId(): Int {
        return AppResources.ic_qq_function
    }

    /**
     * Starts empty and is filled only once, by getOverlayHelper.
     */
    private val items  = mutableListOf<ScenesItem>()
}
