/*
 * Supplies the content and fragment choices for landing scene 12 within the guide flow inherited
 * from SceneGuideBase. provideSceneInfo builds the scene's texts and a styled badge. Whether
 * ScenesManager's report style is on decides which fragments are shown and how guide scenes are
 * picked. When it is off, the landing screen and the scene pick fall back to the base class.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.functional.ValueConsumer
import app.scenes.core.R
import scenes.guide.base.SceneGuideBase
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import app.network.test.NetworkTestFragment
import app.scenes.landing.report.LandingContentReportFragment
import app.scenes.landing.clean.header.HeaderReportFragment
import app.crash.report.FragmentLoader
import app.support.format.util.StringHelper
import app.support.strings.codec.impl.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oO00o0.oOO0OO00.oO0oOO0O

class LandingPageStyle : SceneGuideBase() {
    override fun provideSceneInfo(): SceneItem {
        val title = oO0oOO0O.oooooooo(byteArrayOf(), 236)
        val descriptionWithIcon = StringDecoder.decode(byteArrayOf(), 114)
        val description = oO0oOO0O.oooooooo(byteArrayOf(), 197)
        val eventNumber = StringDecoder.decode(byteArrayOf(), 236)
        val buttonText = oO0oOO0O.oooooooo(byteArrayOf(), 56)
        val dataCategory = oO0oOO0O.oooooooo(byteArrayOf(), 219)
        // Inclusive range, so a value such as 14 is appended straight after the prefix text.
        val randomPercent = (10..20).random()
        val diffPlaceholder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 54)).append(randomPercent)
        // Adds further text to the same builder, after the random number.
        val diffPlaceholder2 = StringHelper.appendDecoded(byteArrayOf(), 39, diffPlaceholder)
        val previewImg = oO0oOO0O.oooooooo(byteArrayOf(), 2)
        val content = oO0oOO0O.oooooooo(byteArrayOf(), 213)
        val highlightedDescription = oO0oOO0O.oooooooo(byteArrayOf(), 154)
        // With a fallback of 0, a zero result means no highlight styling is applied below.
        val color = hiddenColor(oO0oOO0O.oooooooo(byteArrayOf(), 149), 0) // hidden colour
        val spannableString = SpannableString(content)
        // Enlarge, colour and bold the highlighted part of the content
        if (color != 0) {
            // indexOf gives -1 when the highlight is absent, which skips styling; an empty
            // highlight matches at 0 and styles nothing.
            val startIndex = content.indexOf(highlightedDescription)
            if (startIndex >= 0) {
                // Enlarges the span to 30 dp. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge stays unstyled. StyleSpan(1) in the step after next is
                // Typeface.BOLD.
                spannableString.setSpan(AbsoluteSizeSpan(30, true), startIndex, startIndex + highlightedDescription.length, 33)
                spannableString.setSpan(ForegroundColorSpan(color), startIndex, startIndex + highlightedDescription.length, 33)
                spannableString.setSpan(StyleSpan(1), startIndex, startIndex + highlightedDescription.length, 33)
            }
        }
        // Id 12 matches the id that getLandingSceneIds adds.
        return SceneItem(12, title, descriptionWithIcon, description, eventNumber, buttonText, dataCategory, diffPlaceholder2, previewImg, badge = spannableString)
    }

    override fun showStyledFragment(activity: FragmentActivity, frameLayout: ViewGroup, scenesLandingStyle: ScenesLandingStyle) {
        // With report style on, the styled slot shows the content report and the landing slot
        // shows the header report. With it off, the styled slot uses the header report instead.
        if (ScenesManager.getInstance().getReportStyle()) {
            FragmentLoader.showFragment(activity.supportFragmentManager, LandingContentReportFragment(), frameLayout.id, "")
        } else {
            FragmentLoader.showFragment(activity.supportFragmentManager, HeaderReportFragment(), frameLayout.id, "")
        }
    }

    override fun showLandingFragment(activity: FragmentActivity, frameLayout: ViewGroup, scenesLandingStyle: ScenesLandingStyle) {
        if (ScenesManager.getInstance().getReportStyle()) {
            FragmentLoader.showFragment(activity.supportFragmentManager, HeaderReportFragment(), frameLayout.id, "")
        } else {
            super.showLandingFragment(activity, frameLayout, scenesLandingStyle)
        }
    }

    override fun getIconResId(): Int {
        return R.drawable.ic_velocity_function
    }

    override fun getLandingSceneIds(): MutableList<Int> {
        // Appends 12 without checking, so the id appears twice if the base list already holds it.
        return super.getLandingSceneIds().apply { addAll(listOf(12)) }
    }

    override fun createSceneInfo(): CommandEntry {
        // The three ranges are contiguous: each ends where the next begins, covering 0 to 69.
        return CommandEntry("", StringDecoder.decode(byteArrayOf(), 252), IntPair(0, 33), IntPair(33, 52), IntPair(52, 69))
    }

    override fun pickGuideScenes(): List<Int> {
        return if (ScenesManager.getInstance().getReportStyle()) {
            // Yields at most one random id, or an empty list when every scene has been shown.
            getUnshownSceneIds().shuffled().take(1)
        } else {
            super.pickGuideScenes()
        }
    }

    override fun showConfirmDialog(activity: FragmentActivity, frameLayout: ViewGroup, callback: ValueConsumer<Boolean>) {
        // The caller's callback is attached before the fragment is shown, so the fragment reports
        // its boolean result through it.
        FragmentLoader.showFragment(activity.supportFragmentManager, NetworkTestFragment().apply { resultCallback = callback }, frameLayout.id, "")
    }
}
