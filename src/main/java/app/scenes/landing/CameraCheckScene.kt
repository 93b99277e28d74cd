/*
 * Defines a landing scene on top of SceneGuideBase. It adds scene id 6 to the inherited landing
 * ids and supplies a CommandEntry and a SceneItem. The SceneItem's badge is the content text with
 * its first highlight match styled. The scene also provides a task bundle of three actions and a
 * drawable icon.
 */
package app.scenes.landing

import app.util2.hiddenColor
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.app.sceneslib.R
import scenes.guide.base.SceneGuideBase
import app.model.Action
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import com.common.crypto.strings.codec.StringDecoder
import app.common.text.span.SpanHelper.setColorSpan
import app.common.text.span.SpanHelper.setStyleSpan
import kotlinx.coroutines.delay
import textcodec.core.TextDecoder

/**
 * 相机检测功能入口
 */
class CameraCheckScene : SceneGuideBase() {

    /**
     * Keeps the base class ids and appends 6, the same id given as the first SceneItem argument in
     * provideSceneInfo.
     */
    override fun getLandingSceneIds(): MutableList<Int> =
        super.getLandingSceneIds().apply {
            addAll(listOf(6))
        }

    override fun createSceneInfo(): CommandEntry = CommandEntry(
        "",
        TextDecoder.decode(byteArrayOf(), 179),
        null,
        IntPair(0, 35),
        null
    )

    override fun provideSceneInfo(): SceneItem {
        val sceneName = StringDecoder.decode(byteArrayOf(), 67)
        val title = TextDecoder.decode(byteArrayOf(), 37)
        val subtitle = TextDecoder.decode(byteArrayOf(), 13)
        val detail = TextDecoder.decode(byteArrayOf(), 67)
        val actionText = TextDecoder.decode(byteArrayOf(), 44)
        val tagText = StringDecoder.decode(byteArrayOf(), 67)
        val hint = TextDecoder.decode(byteArrayOf(), 65)
        val content = TextDecoder.decode(byteArrayOf(), 163)
        val highlight = StringDecoder.decode(byteArrayOf(), 158)
        val highlightColor = hiddenColor(TextDecoder.decode(byteArrayOf(), 52), 0) // hidden colour
        // Enlarge, color and embolden the first occurrence of the highlight within the content
        val spannedContent = SpannableString(content)
        // A colour of 0, the fallback passed to hiddenColor, skips all styling and leaves the
        // badge as unstyled content text.
        if (highlightColor != 0) {
            // indexOf finds only the first match; if the highlight is absent, start is -1 and no
            // span is set.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // Example: a highlight of length 4 found at index 6 gives spans from 6 up to 10,
                // with the end exclusive.
                val end = highlight.length + start
                // The true flag makes 30 density-independent pixels, and SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps text later inserted at either edge out of the span.
                spannedContent.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setColorSpan(highlightColor, spannedContent, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setStyleSpan(Typeface.BOLD, spannedContent, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneItem(
            6,
            sceneName,
            title,
            subtitle,
            "",
            detail,
            actionText,
            tagText,
            hint,
            badge = spannedContent
        )
    }

    /**
     * Each action suspends for 700 ms and then returns true, so the three take about 2.1 s if run
     * one after another.
     */
    override fun getTaskData(): Bundle2 {
        val entries = ArrayList<Action>()
        entries.add(Action(StringDecoder.decode(byteArrayOf(), 157)) {
            delay(700)
            true
        })
        entries.add(Action(StringDecoder.decode(byteArrayOf(), 195)) {
            delay(700)
            true
        })
        entries.add(Action(TextDecoder.decode(byteArrayOf(), 151)) {
            delay(700)
            true
        })
        return Bundle2(
            TextDecoder.decode(byteArrayOf(), 253),
            "",
            entries
        )
    }

    override fun getIconResId(): Int = R.drawable.ic_camera_function

}
