package app.scenes.landing

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.R
import app.crypto.StringDecoder
import app.crypto.animator.span.ArgMap
import app.crypto.codec.XorBase64Decoder
import app.model.SceneItem
import com.vellafen.sceneslib.entity.SceneCategory

class WifiCleanScenes : ConfigRequestLambda() {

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
        id = 13,
        imgUrl = XorBase64Decoder.decode(byteArrayOf(), 223),
        entryUrl = XorBase64Decoder.decode(byteArrayOf(), 213),
        displayUrl = XorBase64Decoder.decode(byteArrayOf(), 126),
        comingSoonUrl = "",
        thumbnail = XorBase64Decoder.decode(byteArrayOf(), 78),
        scheme = StringDecoder.decrypt(byteArrayOf(), 55),
        detailScheme = XorBase64Decoder.decode(byteArrayOf(), 107),
        posterUrl = StringDecoder.decrypt(byteArrayOf(), 22),
        category = SceneCategory.WIFI,
        // Highlights the target text inside the content with a larger, tinted, bold span
        description = XorBase64Decoder.decode(byteArrayOf(), 215).let { target ->
            StringDecoder.decrypt(byteArrayOf(), 35).let { raw ->
                val composed = SpannableString(raw)
                val tint = Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 154))
                if (tint != 0) {
                    val idx = raw.indexOf(target)
                    if (idx >= 0) {
                        val end = idx + target.length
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
