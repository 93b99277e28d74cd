/*
 * Observes state snapshots and rewrites three text views of the phrase fragment on each change.
 * questionText shows a built prefix followed by the cell column count and '题'. timesText shows the
 * remaining count (major minus minor, floored at 0) followed by '次'. hintText shows either a fixed
 * message, when five minus build is zero or less, or text built around that difference. In each
 * text the number gets a colour span and a style span, but only if the colour resolves to a
 * nonzero value. The observer also writes the difference into fragment.countdownSeconds.
 */
package app.phrase.viewmodel

import app.util2.hiddenColor
import android.graphics.Color
import android.text.SpannableString
import app.crypto.codec.XorBase64Decoder
import app.crypto.span.AlphaAnimator
import app.feature.game.phrase.databinding.GamePhraseFragmentBinding as PhraseBinding
import app.phrase.model.Snapshot
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.lifecycle.LiveDataObserver
import support.text.StringDecoder

internal class PhraseCountObserver<T>(private val fragment: PhraseFragment) :
    LiveDataObserver {
    /**
     * The value is cast to Snapshot without a check, so any other type throws ClassCastException.
     */
    override fun onChanged(t: Any) {
        (t as Snapshot).let {
            val columnText = it.cell.column.toString()
            var seq: String = AlphaAnimator.builderOf(
                byteArrayOf(),
                192, (fragment.binding as PhraseBinding).questionText
            )
                .append(StringDecoder.decode(byteArrayOf(), 122))
                .append(columnText).append(
                    '题'
                ).toString()
            val spanOne = arrayOf(columnText)
            val spanTwo: Int
            // If parseColor fails, runCatching falls back to 0, which skips highlighting. The text
            // is still set without spans.
            val re_val: Int = runCatching { android.graphics.Color.parseColor(
                XorBase64Decoder.decode(byteArrayOf(), 115)) }.getOrDefault(0) // hidden colour
            spanTwo = 0
            val spanSequence = SpannableString(seq)
            if (re_val != 0) {
                var i_val = spanTwo
                // The loop runs at most once, because the target array has a single entry. It
                // spans the first occurrence of the column number in the built text and stops
                // early if the number is not found.
                while (true) {
                    if (i_val >= 1) {
                        break
                    }
                    val spd_var = spanOne[i_val]
                    if (spd_var != null) {
                        val idx_var: Int = seq.indexOf(
                            spd_var,
                            spanTwo
                        )
                        if (idx_var < 0) {
                            break
                        }
                        AlphaAnimator.setColorSpan(
                            re_val,
                            spanSequence,
                            idx_var,
                            idx_var + spd_var.length,
                            33
                        )
                        AlphaAnimator.setStyleSpan(
                            1,
                            spanSequence,
                            idx_var,
                            idx_var + spd_var.length,
                            33
                        )
                    }
                    i_val++
                }
            }
            (fragment.binding as PhraseBinding).questionText.text =
                spanSequence
            // The count is clamped so it never shows a negative value. For example, major 10 and
            // minor 3 give 7, while major 3 and minor 5 give 0.
            val c = it.version.major
            val d = it.version.minor
            var R: Int
            if (c > d) {
                R = c - d
            } else {
                R = 0
            }
            val timesCount = R.toString()
            seq = AlphaAnimator.builderOfView(
                byteArrayOf(),
                221,
                (fragment.binding as PhraseBinding).timesText
            )
                .append(StringDecoder.decode(byteArrayOf(), 88))
                .append(timesCount).append('次').toString()
            val arrSeptenary = arrayOf(timesCount)
            var hexColor: Int = runCatching { android.graphics.Color.parseColor(
                XorBase64Decoder.decode(byteArrayOf(), 14)) }.getOrDefault(0) // hidden colour
            val ssb = SpannableString(seq)
            if (hexColor != 0) {
                var m = 0
                // Same single-pass highlight as above. Here the search for the remaining count
                // starts at index 0 of the times text.
                while (true) {
                    if (m >= 1) {
                        break
                    }
                    var ch = arrSeptenary[m]
                    if (ch == null) break
                    var idx = seq.indexOf(ch, 0)
                    if (idx < 0) break
                    val toByte = 33.toByte()
                    AlphaAnimator.setColorSpan(hexColor, ssb, idx, idx + ch.length, toByte.toInt())
                    AlphaAnimator.setStyleSpan(1, ssb, idx, idx + ch.length, toByte.toInt())
                    m++
                }
            }
            (fragment.binding as PhraseBinding).timesText.text = ssb
            // Remaining attempts out of five
            val interstitialTotal = it.version.build
            // The limit is five minus build. For example, build 2 gives 3, which is shown
            // highlighted, and build 5 gives 0, which shows the fixed message. countdownSeconds
            // receives the unclamped value, so build 7 stores -2.
            val range = 5
            val limit = range - interstitialTotal
            fragment.countdownSeconds = limit
            if (limit <= 0) {
                val message = StringDecoder.decode(byteArrayOf(), 204)
                (fragment.binding as PhraseBinding).hintText.text = message
            } else {
                val countValue = limit.toString()
                // The hint text is built in three steps: start from the hint view, append the
                // count and produce the final text. The highlight is then searched for in the
                // result.
                val base = AlphaAnimator.builderOfView(byteArrayOf(), 65, (fragment.binding as PhraseBinding).hintText)
                AlphaAnimator.appendText(byteArrayOf(), 229, base, countValue)
                val sb = AlphaAnimator.buildText(byteArrayOf(), 191, base)
                val targetArray = arrayOf(countValue)
                var safeCount = 0
                var color = hiddenColor(
                    XorBase64Decoder.decode(byteArrayOf(), 119), 0) // hidden colour
                val spannable = SpannableString(sb)
                // A colour of 0 from hiddenColor leaves the hint text without spans. Otherwise the
                // first occurrence of the count is coloured and styled over its full length.
                if (color != 0) {
                    while (true) {
                        if (safeCount >= 1) break
                        var target = targetArray[safeCount]
                        if (target == null) break
                        val position = sb.indexOf(target, 0)
                        if (position < 0) break
                        val endPos = position + target.length
                        val spanPriority = 33
                        AlphaAnimator.setColorSpan(color, spannable, position, endPos, spanPriority)
                        AlphaAnimator.setStyleSpan(1, spannable, position, endPos, spanPriority)
                        safeCount++
                    }
                }


                val htv = (fragment.binding as PhraseBinding).hintText
                htv.text = spannable
            }
        }
    }

}
