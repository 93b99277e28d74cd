/*
 * Defines a WeChat cache-cleaning scene guide on top of SceneGuideBase. Its overrides supply entry
 * and item details built from decoded strings, an icon, a permission flag and an overlay bundle of
 * three timed actions. The constructor callback is stored as the last argument of the SceneItem.
 * showLandingFragment invokes getSceneInfo().extras when it is present, then finishes the
 * activity. The actions list is filled on the first getOverlayHelper call and reused after that.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.codec.salted.strings.SaltedStringDecoder
import app.scenes.lib.R.drawable as AppResources
import scenes.guide.base.SceneGuideBase
import app.model.Action
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import text.codec.StringDeinterlacer

/**
 * 微信缓存清理
 */
class WechatCacheCleanScenes(private val callback: () -> Unit) : SceneGuideBase() {

    /**
     * Shared list of overlay actions, filled once by getOverlayHelper and placed in every bundle
     * it returns.
     */
    private val items = mutableListOf<Action>()

    override fun createSceneInfo(): CommandEntry {
        // The two IntPair ranges are adjacent: the first ends at 60, where the second begins.
        return CommandEntry(
            "",
            StringDeinterlacer.deinterlaceStringHorizontalExact(byteArrayOf(), 140),
            null, IntPair(0,60), IntPair(60,114)
        )
    }

    override fun provideSceneInfo(): SceneItem {
        // The callback passed in last is the same lambda supplied to the constructor.
        return SceneItem(
            100,
            StringDeinterlacer.deinterlaceStringHorizontalExact(byteArrayOf(), 184),
            SaltedStringDecoder.decodeWithSaltExact(byteArrayOf(), 97),
            SaltedStringDecoder.decodeWithSaltExact(byteArrayOf(), 214),
            SaltedStringDecoder.decodeWithSaltExact(byteArrayOf(), 180),
            StringDeinterlacer.deinterlaceStringHorizontalExact(byteArrayOf(), 254),
            SaltedStringDecoder.decodeWithSaltExact(byteArrayOf(), 87),
            StringDeinterlacer.deinterlaceStringHorizontalExact(byteArrayOf(), 226),
            "",
            callback
        )
    }



    override fun getIconResId(): Int {
        return AppResources.ic_wechat_function
    }

    override fun needsPermission(): Boolean {
        // Always asks for permission, whatever the state.
        return true
    }

    override fun getOverlayHelper(): Bundle2 {
        // This guard stops repeated calls from appending three more actions each time.
        if (items.isEmpty()) {
            items.add(Action(
                SaltedStringDecoder.decodeWithSaltExact(byteArrayOf(), 111)
            ) {
                // Each action suspends 700 ms and returns true, so three run in order take about
                // 2.1 s.
                delay(700)
                true
            })
            items.add(Action(
                StringDeinterlacer.deinterlaceStringHorizontalExact(byteArrayOf(), 244)
            ) {
                delay(700)
                true
            })
            items.add(Action(
                SaltedStringDecoder.decodeWithSaltExact(byteArrayOf(), 196)
            ) {
                delay(700)
                true
            })
        }
        return Bundle2(
            SaltedStringDecoder.decodeWithSaltExact(byteArrayOf(), 73),
            "",
            items
        )


    }
    
    override fun showLandingFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Run the scene's callback, then close the landing page
        getSceneInfo().extras?.invoke()

        // The activity finishes even when extras is null.
        activity.finish()

    }

}
