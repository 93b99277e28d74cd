/*
 * Describes a WIFI-category scene guide that adds three landing ids to the inherited list and
 * builds a scene item from decoded texts plus a styled badge. The badge is the decoded content
 * with size, colour and bold spans set only on the first occurrence of the decoded target. Styling
 * happens only when the colour lookup gives a non-zero value; otherwise the content comes back
 * unstyled.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.R
import app.crypto.StringDecoder
import app.crypto.animator.span.ArgMap
import app.crypto.codec.XorBase64Decoder
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase
import com.vellafen.sceneslib.entity.SceneCategory

class WifiCleanScenes : SceneGuideBase() {

    override fun getLandingSceneIds(): MutableList<Int> =
        super.getLandingSceneIds().apply {
            addAll(
                listOf(
                    13,
                    2,
                    1
                )
            )
        }

    override fun provideSceneInfo(): SceneItem = SceneItem(
        13,
        XorBase64Decoder.decode(byteArrayOf(), 223),
        XorBase64Decoder.decode(byteArrayOf(), 213),
        XorBase64Decoder.decode(byteArrayOf(), 126),
        "",
        XorBase64Decoder.decode(byteArrayOf(), 78),
        StringDecoder.decrypt(byteArrayOf(), 55),
        XorBase64Decoder.decode(byteArrayOf(), 107),
        StringDecoder.decrypt(byteArrayOf(), 22),
        category = SceneCategory.WIFI,
        // Highlights the target text inside the content with a larger, tinted, bold span
        badge = XorBase64Decoder.decode(byteArrayOf(), 215).let { target ->
            StringDecoder.decrypt(byteArrayOf(), 35).let { raw ->
                val composed = SpannableString(raw)
                // The fallback 0 also serves as the no-colour signal checked next, so a colour
                // whose int value is 0 skips styling as well.
                val tint = hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 154), 0) // hidden colour
                if (tint != 0) {
                    val idx = raw.indexOf(target)
                    // indexOf returns -1 when the target is absent, and then no span is set.
                    if (idx >= 0) {
                        val end = idx + target.length
                        // The size is 30 in dip units (true), covering idx up to end exclusive;
                        // for example, a target at 4 with length 3 covers characters 4 to 6.
                        composed.setSpan(AbsoluteSizeSpan(30, true), idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ArgMap.applyColorSpan(tint, composed, idx, idx + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ArgMap.applyStyleSpan(Typeface.BOLD, composed, idx, idx + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                composed
            }
        }
    )

    override fun getIconResId(): Int = R.drawable.ic_saving_function
}
