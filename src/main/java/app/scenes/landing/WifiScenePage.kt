/*
 * Defines a Wi-Fi scene guide. provideSceneInfo builds a SceneItem with id 14 whose badge is
 * decoded content text with one substring styled. The landing id list inherited from the base
 * gains 14. Both show methods put a network-check fragment into the caller's container through
 * FragmentLoader, and the confirm fragment passes its result to the caller's callback.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.codec.XorBase64Decoder
import app.lib.text.span.ArgMap
import app.ad.functional.ValueConsumer
import app.main.scenes.R.drawable as Drawables
import scenes.guide.base.SceneGuideBase
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import app.observer.NetworkCheckFragment
import app.observer.NetworkCheckHeaderFragment
import app.crash.report.FragmentLoader
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import support.codec.StringDecoder

class WifiScenePage : SceneGuideBase() {

    override fun provideSceneInfo(): SceneItem {
        val content = StringDecoder.decode(byteArrayOf(), 55)
        val highlight = StringDecoder.decode(byteArrayOf(), 99)
        // A colour of 0 skips all styling below, leaving the badge as plain text.
        val color = hiddenColor(StringDecoder.decode(byteArrayOf(), 65), 0) // hidden colour
        val titleSpanned = SpannableString(content).apply {
            // Enlarge, colour and bold the highlighted part of the content
            if (color != 0) {
                // Only the first occurrence is styled, and a missing highlight gives -1, so no
                // span is set. For example, a highlight of length 5 found at 10 gets spans from 10
                // to 15, end exclusive.
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    // The size is 30 dip because the second argument is true. EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at either edge out of the span.
                    setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ArgMap.setColorSpan(color, this, start, highlight.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ArgMap.setStyleSpan(Typeface.BOLD, this, start, highlight.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return SceneItem(
            14,
            StringDecoder.decode(byteArrayOf(), 209),
            XorBase64Decoder.decode(byteArrayOf(), 1),
            XorBase64Decoder.decode(byteArrayOf(), 82),
            XorBase64Decoder.decode(byteArrayOf(), 214),
            StringDecoder.decode(byteArrayOf(), 171),
            StringDecoder.decode(byteArrayOf(), 188),
            StringDecoder.decode(byteArrayOf(), 177),
            XorBase64Decoder.decode(byteArrayOf(), 43),
            category = SceneCategory.WIFI,
            badge = titleSpanned
        )
    }

    override fun getIconResId(): Int = Drawables.ic_prevent_function
    override fun createSceneInfo(): CommandEntry =
        CommandEntry("", XorBase64Decoder.decode(byteArrayOf(), 214), IntPair(0, 23), IntPair(23, 116), null)

    /**
     * Appends to the base list, so 14 comes after any inherited ids, with no check for duplicates.
     */
    override fun getLandingSceneIds(): MutableList<Int> =
        super.getLandingSceneIds().apply {
            addAll(listOf(14))
        }

    /**
     * onConfirm is set on the fragment before it is shown, and the fragment is placed by the
     * container's id.
     */
    override fun showConfirmDialog(activity: FragmentActivity, container: ViewGroup, onConfirm: ValueConsumer<Boolean>) {
        FragmentLoader.showFragment(
            fragmentManager = activity.supportFragmentManager,
            fragment = NetworkCheckFragment().also { fragment ->
                fragment.resultCallback = onConfirm
            },
            containerId = container.id,
            tag = ""
        )
    }

    /**
     * style is not used here.
     */
    override fun showLandingFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        FragmentLoader.showFragment(
            fragmentManager = activity.supportFragmentManager,
            fragment = NetworkCheckHeaderFragment(),
            containerId = container.id, tag = ""
        )
    }
}
