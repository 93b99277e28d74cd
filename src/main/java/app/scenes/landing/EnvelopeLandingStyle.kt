/*
 * Defines the guide for landing scene 19. It adds 19 to the inherited landing ids, builds a
 * SceneItem whose badge text may be partly restyled, and shows fragments in a container the caller
 * supplies. showConfirmDialog hands the caller's Boolean consumer to EnvelopeTestFragment, so the
 * answer comes back through that fragment. Each call to provideSceneInfo decodes its text again
 * and draws a new random number, so two calls can return different items.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.AppResources
import app.ad.functional.ValueConsumer
import app.crash.report.FragmentLoader
import app.model.SceneItem
import app.model.Tier
import scenes.guide.base.SceneGuideBase
import app.ui.scenes.clean.header.DialogAwardDoubleRedPacketBinding
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import common.codec.TextDecoder
import common.text.SpanTextUtils
import kotlin.random.Random
import shared.codec.StringDecoder

class EnvelopeLandingStyle : SceneGuideBase() {

    @JvmField
    var tiers: List<Tier>? = null

    /** The rows of the last red-packet test. */
    var dataList: List<com.vellafen.sceneslib.data.EnvelopeItem>? = null

    override fun showConfirmDialog(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
        val fragment = EnvelopeTestFragment()
        // The callback is passed on untouched, so the caller gets its Boolean only if the fragment
        // invokes resultConsumer.
        fragment.resultConsumer = callback
        FragmentLoader.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun getLandingSceneIds(): MutableList<Int> {
        // Keeps the ids from the base class and appends 19 after them, so the inherited ids stay
        // in front.
        return super.getLandingSceneIds().apply {
            addAll(listOf(19))
        }
    }

    override fun provideSceneInfo(): SceneItem {

        val title = TextDecoder.decode(byteArrayOf(), 28)
        val desc = TextDecoder.decode(byteArrayOf(), 145)
        val recommendDesc = StringDecoder.decode(byteArrayOf(), 13)
        val btnName = StringDecoder.decode(byteArrayOf(), 190)
        val entryResource = TextDecoder.decode(byteArrayOf(), 54)
        val iconRes = TextDecoder.decode(byteArrayOf(), 151)
        // The builder holds the decoded prefix followed by a random number from 10 to 20
        // inclusive, so a prefix "x" could give "x17" on one call and "x11" on the next.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 9))
            .append((10..20).random(Random.Default))
        val pendantRes = SpanTextUtils.completeText(byteArrayOf(), 215, builder)
        val bgColor = StringDecoder.decode(byteArrayOf(), 105)
        val totalStr = StringDecoder.decode(byteArrayOf(), 89)
        val partStr = StringDecoder.decode(byteArrayOf(), 40)
        // A fallback of 0 is passed, and the check below treats 0 as having no colour, so the text
        // then stays plain.
        val barColor = hiddenColor(TextDecoder.decode(byteArrayOf(), 212), 0) // hidden colour
        val spannable = SpannableString(totalStr)
        // Enlarge, colour and style the part of the text that matches partStr
        if (barColor != 0) {
            // indexOf gives -1 when partStr is absent, which skips styling. An empty partStr
            // matches at 0 and gives zero-length spans.
            val start = totalStr.indexOf(partStr)
            if (start >= 0) {
                val end = start + partStr.length
                // For totalStr "ab12" and partStr "12", start is 2 and end is 4. The size is 30
                // dip because the flag is true, and EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // either edge unstyled.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextUtils.setColorSpan(barColor, spannable, start, start + partStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextUtils.setStyleSpan(1, spannable, start, start + partStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The badge is the spannable whether or not any span was applied.
        return  SceneItem(
            type = 19,
            key = title,
            label = desc,
            subtitle = recommendDesc,
            imageUrl = btnName,
            link = entryResource,
            title = iconRes,
            description = pendantRes,
            footer = bgColor,
            badge = spannable,
        )
    }
    override fun showStyledFragment(activity: FragmentActivity, container: ViewGroup, item: ScenesLandingStyle) {
        // The item argument is ignored, and a new fragment is created on every call.
        FragmentLoader.showFragment(activity.supportFragmentManager, DialogAwardDoubleRedPacketBinding(), container.id, "")
    }

    override fun getIconResId(): Int {
        return AppResources.ic_redpacket_function
    }
}
