/*
 * Defines the landing and guide page for the garbage-cleaning scene on top of SceneGuideBase.
 * Whenever ScenesManager reports support, it shows its own one-key-clean fragments, limits the
 * guide to a single unshown scene, and otherwise leaves each of these steps to the base class. It
 * also adds fixed scene ids to the base landing list and shows JunkScenesFragment as the
 * confirmation step.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.AppResources
import app.ad.functional.ValueConsumer
import app.crypto.codec.StringDecoder
import app.junk.viewmodel.JunkScenesFragment
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import app.scenes.landing.clean.header.OneKeyCleanHeaderFragment
import app.scenes.landing.report.OneKeyCleanFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crash.report.FragmentLoader
import scenes.guide.base.SceneGuideBase

class GarbageCleanLandingPage : SceneGuideBase() {

    override fun getIconResId(): Int {
        return AppResources.ic_garbagecleaning_function
    }

    /**
     * The two IntPair values sit side by side: the second starts at 65, where the first ends.
     */
    override fun createSceneInfo(): CommandEntry {
        return CommandEntry(
                "",
                StringDecoder.decrypt(byteArrayOf(), 141),
                null,
                IntPair(0, 65),
                IntPair(65, 92)
        )
    }

    override fun needsPermission(): Boolean {
        return false
    }

    /**
     * On the supported path landingStyle is not used; OneKeyCleanFragment fills the container
     * whatever style was passed.
     */
    override fun showStyledFragment(activity: FragmentActivity, container: ViewGroup, landingStyle: ScenesLandingStyle) {
        if (ScenesManager.getManager().isSupported()) {
            FragmentLoader.showFragment(
                    activity.supportFragmentManager,
                    OneKeyCleanFragment(),
                    container.id,
                    ""
            )
        } else {
            super.showStyledFragment(activity, container, landingStyle)
        }
    }

    /**
     * Same support check as showStyledFragment, but this path shows the header fragment instead of
     * the report fragment.
     */
    override fun showLandingFragment(activity: FragmentActivity, container: ViewGroup, landingStyle: ScenesLandingStyle) {
        if (ScenesManager.getManager().isSupported()) {
            FragmentLoader.showFragment(
                    activity.supportFragmentManager,
                    OneKeyCleanHeaderFragment(),
                    container.id,
                    ""
            )
        } else {
            super.showLandingFragment(activity, container, landingStyle)
        }
    }

    override fun pickGuideScenes(): List<Int> {
        // If every scene has already been shown, the result is an empty list; it does not fall
        // back to the base selection.
        if (ScenesManager.getManager().isSupported()) {
            // Only the first scene that has not been shown yet
            return getUnshownSceneIds().toList().take(1)
        }
        return super.pickGuideScenes()
    }

    override fun getLandingSceneIds(): MutableList<Int> {
        val baseScenes = super.getLandingSceneIds()
        // These ids are added after the base entries, and nothing here removes duplicates, so an
        // id the base list already holds appears twice.
        baseScenes.addAll(listOf(
                10, 1, 8, 16
        ))
        return baseScenes
    }

    override fun showConfirmDialog(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
        val fragment = JunkScenesFragment()
        // The callback is only passed on here; it fires when JunkScenesFragment reports a result,
        // not from this method.
        fragment.resultCallback = callback
        FragmentLoader.showFragment(
                activity.supportFragmentManager,
                fragment,
                container.id,
                ""
        )
    }

    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
                10,
                StringDecoder.decrypt(byteArrayOf(), 212),
                StringDecoder.decrypt(byteArrayOf(), 34),
                StringDecoder.decrypt(byteArrayOf(), 65),
                "",
                StringDecoder.decrypt(byteArrayOf(), 185),
                StringDecoder.decrypt(byteArrayOf(), 23),
                "",
                null,
                null,
                0L,
                null,
                StringDecoder.decrypt(byteArrayOf(), 116),
                false
        )
    }
}
