/*
 * Defines landing scene 23. It adds that id to the inherited list and builds the scene card, whose
 * badge styles a substring of the decoded action title. It also supplies three timed overlay steps
 * with a success animation, an icon resource and a command entry. Every non-empty text value comes
 * from a StringDecoder or XorBase64Decoder call.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.R
import app.crypto.codec.XorBase64Decoder
import app.model.Action
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import codec.text.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import scenes.guide.base.SceneGuideBase

class AntivirusScenes : SceneGuideBase() {
    /**
     * Appends to the base class's list instead of replacing it, so the inherited ids are kept and
     * 23 is added last; the same id is the first SceneItem argument below.
     */
    override fun getLandingSceneIds(): MutableList<Int> = super.getLandingSceneIds().apply {
        add(23)
    }

    override fun provideSceneInfo(): SceneItem {
        val introduce = XorBase64Decoder.decode(byteArrayOf(), 128)
        val title = StringDecoder.decode(byteArrayOf(), 140)
        val thumbImg = StringDecoder.decode(byteArrayOf(), 247)
        val btnCenterText = XorBase64Decoder.decode(byteArrayOf(), 198)
        val appPackageName = StringDecoder.decode(byteArrayOf(), 227)
        val iconUrl = XorBase64Decoder.decode(byteArrayOf(), 68)
        val iconIosUrl = XorBase64Decoder.decode(byteArrayOf(), 83)
        val category = SceneCategory.CLEANER
        val actionTitle = XorBase64Decoder.decode(byteArrayOf(), 226)
        val searchTxt = StringDecoder.decode(byteArrayOf(), 232)
        // hiddenColor receives a decoded string and 0, and a result of 0 is what the check below
        // reads as "no highlight".
        val searchTxtColor = hiddenColor(StringDecoder.decode(byteArrayOf(), 30), 0) // hidden colour
        // Highlight the search text inside the action title: larger, colored and bold.
        val actionTitle2 =SpannableString(actionTitle).apply {
            // When the color is 0, or indexOf returns -1 because searchTxt is absent, the title is
            // wrapped with no spans; e.g. a 4-character searchTxt found at index 10 gets all three
            // spans over 10 until 14, end exclusive.
            if (searchTxtColor != 0) {
                val start = actionTitle.indexOf(searchTxt)
                if (start >= 0) {
                    val end = start + searchTxt.length
                    // The true argument makes 30 a dip size; EXCLUSIVE_EXCLUSIVE stops text
                    // inserted at either edge from taking on the span.
                    setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(searchTxtColor), start, start + searchTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), start, start + searchTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The styled title goes in as badge, and the empty literal fills the fifth positional
        // slot.
        return SceneItem(
            23, introduce, title, thumbImg, "",
            btnCenterText, appPackageName, iconUrl, iconIosUrl,
            category = category, badge = actionTitle2
        )
    }

    override fun getOverlayHelper(): Bundle2 {
        // Three actions are added in order, each a suspending block that waits 700 ms and returns
        // true, so running them one after another takes about 2.1 s.
        val sceneOverlays: MutableList<Action> = mutableListOf<Action>().apply {
            val toastTxt0 = StringDecoder.decode(byteArrayOf(), 170)
            add(Action(toastTxt0, block = {
                delay(700)
                true
            }))
            val toastTxt1 = StringDecoder.decode(byteArrayOf(), 193)
            add(Action(toastTxt1, block = {
                delay(700)
                true
            }))
            val toastTxt2 =XorBase64Decoder.decode(byteArrayOf(), 34)
            add(Action(toastTxt2, block = {
                delay(700)
                true
            }))
        }
        val successAnim = XorBase64Decoder.decode(byteArrayOf(), 14)
        val successAnimBck = ""
        return Bundle2(successAnim, successAnimBck, sceneOverlays)
    }

    override fun getIconResId(): Int {
        return R.drawable.ic_antivirus_function
    }

    override fun createSceneInfo(): CommandEntry? {
        val iconText = ""
        val status = StringDecoder.decode(byteArrayOf(), 34)
        // The two IntPair ranges are adjacent, the second starting at 63 where the first ends, and
        // null fills the third slot.
        return CommandEntry(iconText, status, null, IntPair(0, 63), IntPair(63,93))
    }


}
