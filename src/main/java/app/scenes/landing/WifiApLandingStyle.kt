/*
 * Defines the guide for landing scene 15 in the Wi-Fi category. It appends 15 to the inherited
 * landing ids and describes itself in two ways: createSceneInfo returns a CommandEntry and
 * provideSceneInfo returns a SceneItem. showConfirmDialog routes the caller's Boolean consumer
 * through WifiApFragment, and showStyledFragment shows SceneHeaderFragment in the same way.
 * shouldSkipGuide returns true unconditionally.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.AppResources
import app.ad.functional.ValueConsumer
import app.crash.report.FragmentLoader
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import app.ui.scenes.header.SceneHeaderFragment
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import common.codec.TextDecoder
import shared.codec.StringDecoder

class WifiApLandingStyle : SceneGuideBase() {

    override fun showConfirmDialog(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
        val fragment = WifiApFragment()
        // The caller's consumer reaches the fragment only through resultCallback, so the answer
        // depends on the fragment calling it.
        fragment.resultCallback = callback
        FragmentLoader.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun getLandingSceneIds(): MutableList<Int> {
        return super.getLandingSceneIds().apply {
            // Appends 15 after the ids the base class returns.
            addAll(listOf(15))
        }
    }

    override fun createSceneInfo(): CommandEntry {
        // The second pair covers 0 to 68 and the third covers 68 to 114, so the two ranges meet at
        // 68. The first pair is null.
        return CommandEntry(
            type = "",
            name = TextDecoder.decode(byteArrayOf(), 67),
            first = null,
            second = IntPair(0, 68),
            third = IntPair(68, 114)
        )
    }

    override fun provideSceneInfo(): SceneItem {
        // Matches the id added in getLandingSceneIds.
        val id = 15
        val name = TextDecoder.decode(byteArrayOf(), 61)
        val description = StringDecoder.decode(byteArrayOf(), 127)
        val placeholderText = TextDecoder.decode(byteArrayOf(), 176)
        val buttonText = ""
        val overrideText = TextDecoder.decode(byteArrayOf(), 127)
        val backgroundHex = StringDecoder.decode(byteArrayOf(), 62)
        val pendantRef = ""
        val activityRef = StringDecoder.decode(byteArrayOf(), 117)
        val previewKey = StringDecoder.decode(byteArrayOf(), 35)
        // buttonText and pendantRef are empty literals, so imageUrl and description always carry
        // "". Unlike the other values, category is set explicitly to WIFI.
        return SceneItem(
            type = id,
            key = name,
            label = description,
            subtitle = placeholderText,
            imageUrl = buttonText,
            link = overrideText,
            title = backgroundHex,
            description = pendantRef,
            footer = activityRef,
            category = SceneCategory.WIFI,
            badge = previewKey,
        )
    }

    override fun showStyledFragment(activity: FragmentActivity, container: ViewGroup, item: ScenesLandingStyle) {
        // The item argument is ignored, and a new SceneHeaderFragment is created on every call.
        FragmentLoader.showFragment(activity.supportFragmentManager, SceneHeaderFragment(), container.id, "")
    }

    override fun shouldSkipGuide(): Boolean {
        return true
    }

    override fun getIconResId(): Int {
        return AppResources.ic_hotspot_function
    }
}
