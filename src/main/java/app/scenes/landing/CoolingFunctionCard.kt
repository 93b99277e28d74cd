/*
 * Defines a landing scene card for the cooling function: it reports which landing scenes show it,
 * its icon, the text and links of its SceneItem, and a CommandEntry. provideSceneInfo decodes its
 * strings, then builds a banner whose highlighted part is enlarged, colored and styled. That
 * happens only when the configured color is nonzero and the highlight text occurs in the banner.
 * showConfirmDialog opens CoolDownFragment in the given container and hands it the visibility
 * callback.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.strings.codec.StringDecoder
import app.common.ui.text.TextHelpers
import app.crash.report.FragmentLoader
import app.core.home.R
import app.cooldown.viewmodel.CoolDownFragment
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import app.ad.functional.ValueConsumer
import oO00o0.oOO0OO00.oO0oOO0O

class CoolingFunctionCard : SceneGuideBase() {

    override fun getLandingSceneIds(): MutableList<Int> {
        // Appends scenes 2 and 13 after the ids the base list already holds.
        return super.getLandingSceneIds().apply {
            addAll(listOf(2, 13))
        }
    }

    override fun getIconResId() = R.drawable.ic_cooling_function

    override fun provideSceneInfo(): SceneItem {
        val type = oO0oOO0O.oooooooo(byteArrayOf(), 128)
        val title = oO0oOO0O.oooooooo(byteArrayOf(), 238)
        val description = oO0oOO0O.oooooooo(byteArrayOf(), 118)
        val desc0 = StringDecoder.decode(byteArrayOf(), 81)
        val desc1 = StringDecoder.decode(byteArrayOf(), 32)
        val desc2 = StringDecoder.decode(byteArrayOf(), 49)
        val googleLink = oO0oOO0O.oooooooo(byteArrayOf(), 234)
        val huaweiLink = oO0oOO0O.oooooooo(byteArrayOf(), 2)
        val text = oO0oOO0O.oooooooo(byteArrayOf(), 98)
        val highlightEid = oO0oOO0O.oooooooo(byteArrayOf(), 109)

        // A result of 0 skips all span work below, leaving the banner as plain text.
        val bannerColor = hiddenColor(oO0oOO0O.oooooooo(byteArrayOf(), 224), 0) // hidden colour

        // Enlarges, colors and styles the highlighted part of the banner text
        val spannableString = SpannableString(text)
        if (bannerColor != 0) {
            // indexOf gives -1 when the highlight text is absent, and otherwise the first
            // occurrence, so only that occurrence is styled.
            val start = text.indexOf(highlightEid)
            if (start >= 0) {
                // The end index is exclusive: with start 4 and a 3-character highlight, the spans
                // cover indices 4 to 6.
                val end = highlightEid.length + start
                // Size 30 is in dip because the second argument is true; EXCLUSIVE_EXCLUSIVE keeps
                // text inserted at either edge from taking the span.
                spannableString.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelpers.setColorSpan(
                    bannerColor, spannableString, start, highlightEid.length + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelpers.setStyleSpan(
                    1, spannableString, start, highlightEid.length + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The badge is the SpannableString whether or not any spans were set on it.
        return SceneItem(
            2,
            type,
            title,
            description,
            desc0,
            desc1,
            desc2,
            googleLink,
            huaweiLink,
            badge = spannableString,
        )
    }

    override fun showConfirmDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        onDialogVisibilityChanged: ValueConsumer<Boolean>
    ) {
        // The callback is assigned before showFragment, so it is already in place when the
        // fragment is shown.
        CoolDownFragment().also { fragment ->
            fragment.visibilityCallback = onDialogVisibilityChanged
            // The fragment goes into the container's view id with an empty tag.
            FragmentLoader.showFragment(
                activity.supportFragmentManager, fragment, container.id, ""
            )
        }
    }

    override fun createSceneInfo(): CommandEntry {
        // The two IntPair ranges share the boundary 66, so they sit back to back.
        return CommandEntry(
            "", StringDecoder.decode(byteArrayOf(), 98),
            null,
            IntPair(0, 66), IntPair(66, 92)
        )
    }

}
