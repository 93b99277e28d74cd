/*
 * Defines one guide scene on top of SceneGuideBase: it supplies a WIFI-category scene item with id
 * 9, adds scene 4 to the inherited landing ids, and returns a command entry and an icon resource.
 * The confirmation step shows a fragment that reports the user's choice through the given
 * consumer.
 */
package app.scenes.landing

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.AppResources
import app.ad.functional.ValueConsumer
import app.crash.report.FragmentLoader
import app.crypto.codec.XorBase64Decoder
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import app.eldatec.ui.EldaTecFragment
import com.vellafen.sceneslib.entity.SceneCategory
import shared.text.StringDecoder

/**
 * 信号增强场景
 */
class SceneCategoryFragment : SceneGuideBase() {

    /**
     * Only the id 9 and the category are literal; every text field is decoded.
     */
    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            9,
            StringDecoder.decode(byteArrayOf(), 148),
            XorBase64Decoder.decode(byteArrayOf(), 106),
            XorBase64Decoder.decode(byteArrayOf(), 208),
            XorBase64Decoder.decode(byteArrayOf(), 101),
            XorBase64Decoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 94),
            StringDecoder.decode(byteArrayOf(), 217),
            XorBase64Decoder.decode(byteArrayOf(), 112),
            category = SceneCategory.WIFI,
            badge = XorBase64Decoder.decode(byteArrayOf(), 153)
        )
    }

    override fun getLandingSceneIds(): MutableList<Int> {
        var result = super.getLandingSceneIds()
        // Changes the list returned by super in place; a duplicate 4 is not filtered.
        result.addAll(listOf(
            4
        ))
        return result
    }


    override fun showConfirmDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        confirmed: ValueConsumer<Boolean>
    ) {
        val fragment = EldaTecFragment()
        // Set before showing, so the fragment already holds the callback; this method never calls
        // confirmed itself.
        fragment.resultConsumer = confirmed
        FragmentLoader.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun createSceneInfo(): CommandEntry =
        CommandEntry("", StringDecoder.decode(byteArrayOf(), 3), null, IntPair(0, 27), null)

    override fun getIconResId(): Int = AppResources.ic_signalenhancement_function

}
