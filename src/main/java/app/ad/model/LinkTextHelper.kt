/*
 * Turns plain text into a SpannableStringBuilder in which two decoded phrases become clickable,
 * underlined spans drawn in the theme color. linkify copies the input, then setLinkSpan finds the
 * first match of each phrase and attaches a LinkSpan that wraps one of the two shared LinkAction
 * instances. A click clears the TextView's highlight color and runs that action, which records a
 * tracking event and opens the matching page.
 */
package app.ad.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.analytics.gate.HookDispatcher as EventTracker
import ui.base.binding.BaseViewModel
import app.core.di.AppComponentHolder as ComponentHolder
import app.base.lib.core.res.utils.ResUtils
import app.open.main.web.LinkPages
import app.crypto.codec.XorBase64Decoder
import shaded.strings.decode.StringDecoder

// 链接点击事件都在此管理
class LinkTextHelper : BaseViewModel() {

    val firstText = MutableLiveData<CharSequence>()
    val secondText = MutableLiveData<CharSequence>()

    // Makes the first occurrence of text clickable
    fun setLinkSpan(
        ssb: SpannableStringBuilder,
        text: String,
        action: () -> Unit
    ) {
        // indexOf returns -1 when the phrase is absent, so the builder is left unchanged; only the
        // first match is spanned, e.g. "ab ab" with "ab" gets one span over 0..2.
        ssb.indexOf(text)
            .takeIf { it != -1 }?.run {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase outside the
                // link.
                ssb.setSpan(
                    LinkSpan(action), this, this + text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    /**
     * The first phrase is spanned before the second; if the two phrases overlap, both spans stay
     * on the text.
     */
    fun linkify(
        text: CharSequence
    ): SpannableStringBuilder = SpannableStringBuilder(text)
        .apply { setLinkSpan(this, XorBase64Decoder.decode(byteArrayOf(), 218), LinkAction.firstAction) }
        .apply { setLinkSpan(this, XorBase64Decoder.decode(byteArrayOf(), 221), LinkAction.secondAction) }

    /**
     * The private constructor limits instances to the two companion values; an index other than 0
     * or 1 would do nothing on invoke.
     */
    internal class LinkAction private constructor(private val index: Int) : () -> Unit {
        override fun invoke() {
            when (index) {
                0 -> {
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), 100))
                    LinkPages.openFirstPage()
                }
                1 -> {
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), 52))
                    LinkPages.openSecondPage()
                }
            }
        }

        companion object {
            val firstAction = LinkAction(0)
            val secondAction = LinkAction(1)
        }
    }

    internal class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as? TextView)?.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link color and underline, which the next two lines then
            // override.
            super.updateDrawState(ds)
            ds.color = ResUtils.getColor(ComponentHolder.baseAppComponent.themeColor())
            ds.isUnderlineText = true
        }
    }
}
