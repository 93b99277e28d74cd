package app.util2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

/**
 * Highlight text helper, takes a String and colour and returns it in a SpannableStringBuilder
 * with a foreground colour span over the whole text.
 */
class TextStyler {
    fun colorize(title: String, colour: Int): SpannableStringBuilder {
        val spannedText = SpannableStringBuilder()
        spannedText.append(title)
        spannedText.setSpan(
                ForegroundColorSpan(colour),
                0, spannedText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannedText
    }
}
