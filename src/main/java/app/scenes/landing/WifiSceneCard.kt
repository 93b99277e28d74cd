/*
 * Describes the Wi-Fi guide scene. It extends the inherited landing scene list and builds a
 * SceneItem whose badge can highlight one decoded substring. It confirms through a security-check
 * fragment and supplies its icon and command entry. The badge is styled only when hiddenColor
 * gives a non-transparent colour, and the confirm result reaches the caller only through the
 * fragment's callback.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.text.span.SpanHelper
import app.common.text.crypt.codec.StringDecoder
import app.crash.report.FragmentLoader
import app.scenes.lib.R
import app.scenes.model.securitycheck.SecurityCheckFragment
import scenes.guide.base.SceneGuideBase
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import app.ad.functional.ValueConsumer
import com.vellafen.sceneslib.entity.SceneCategory
import shared.strings.StringCipher

class WifiSceneCard : SceneGuideBase() {

    /**
     * Appends 11 and 6 after the base ids. `+=` changes the list from the base class, and that
     * same list is returned.
     */
    override fun getLandingSceneIds(): MutableList<Int> {
        val ids = super.getLandingSceneIds()
        ids += listOf(
            11,
            6
        )
        return ids
    }

    override fun provideSceneInfo(): SceneItem {
        val type = StringDecoder.decode(byteArrayOf(), 186)
        val title = StringCipher.decode(byteArrayOf(), 97)
        val challenger = StringCipher.decode(byteArrayOf(), 125)
        val description = StringDecoder.decode(byteArrayOf(), 122)
        val note = StringCipher.decode(byteArrayOf(), 213)
        val hint = StringDecoder.decode(byteArrayOf(), 185)
        val tag = StringCipher.decode(byteArrayOf(), 64)
        val entryid = SceneCategory.WIFI
        val suggestion = StringCipher.decode(byteArrayOf(), 173)
        val alertLevel = StringCipher.decode(byteArrayOf(), 64)
        val poster = hiddenColor(StringDecoder.decode(byteArrayOf(), 32), 0) // hidden colour
        val content = SpannableString(suggestion)
        // A transparent colour skips all three spans, so the badge keeps the plain suggestion
        // text.
        if (poster != Color.TRANSPARENT) {
            // indexOf finds only the first match, and -1 leaves the badge unstyled. For example, a
            // match at 5 with length 3 makes size, colour and bold each cover characters 5 to 8,
            // with the end excluded.
            val result = suggestion.indexOf(alertLevel)
            if (result >= 0) {
                val sceneCode = alertLevel.length + result
                // The size is 30 in dip units because the second argument is true.
                content.setSpan(AbsoluteSizeSpan(30, true), result, sceneCode, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setColorSpan(poster, content, result, alertLevel.length + result, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setStyleSpan(Typeface.BOLD, content, result, alertLevel.length + result, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneItem(
            11,
            type,
            title,
            challenger,
            "",
            description,
            note,
            hint,
            tag,
            category = entryid,
            badge = content
        )
    }

    override fun showConfirmDialog(
        activity: FragmentActivity,
        rootView: ViewGroup,
        confirmBack: ValueConsumer<Boolean>
    ) {
        // The callback is set inside apply, before showFragment runs, so it is already in place
        // when the fragment is attached.
        val fragment = SecurityCheckFragment().apply {
            callback = confirmBack
        }
        // Places the fragment in the container that has rootView's id, using an empty tag.
        FragmentLoader.showFragment(activity.supportFragmentManager, fragment, rootView.id, "")
    }

    override fun createSceneInfo(): CommandEntry =
        CommandEntry("", StringDecoder.decode(byteArrayOf(), 202), null, IntPair(0, 31), null)

    override fun getIconResId(): Int {
        return R.drawable.ic__safe_function
    }

}
