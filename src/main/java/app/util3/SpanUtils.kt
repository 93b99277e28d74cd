/*
 * Builds SpannableStrings that colour or resize chosen substrings of a text. highlightMatches and
 * resizeMatches run the same loop: each non-null match is found with indexOf, and its first
 * occurrence gets an exclusive-exclusive span. Each loop then calls applyStyleSpan with false, so
 * no bold is added. A zero colour or a non-positive size returns the text unchanged.
 */
package app.util3

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.widget.text.span.setColorSpan
import app.widget.text.span.setStyleSpan

object SpanUtils {
    @JvmStatic
    fun applyStyleSpan(s: SpannableString, style: Boolean, start: Int, end: Int) {
        // Bold is applied only when style is true; with false the string is left untouched.
        if (style) {
            setStyleSpan(Typeface.BOLD, s, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** [highlightMatches] under the name the popup scenes call it by. */
    @JvmStatic
    fun highlight(fullText: String, highlight: Array<out String?>, color: Int): SpannableString =
        highlightMatches(fullText, highlight, color)

    @JvmStatic
    fun highlightMatches(source: String, matches: Array<out String?>, color: Int): SpannableString {
        val ss = SpannableString(source)

        // 如果颜色为0，不设置颜色
        if (color == 0) {
            return ss
        }

        // Only first occurrences are spanned: for source "a-b-a" and matches ["a", null], only
        // range 0..1 is coloured, the later "a" stays plain, and the null is skipped.
        for (match in matches) {
            if (match == null) continue
            // 每个匹配项都从头查找第一次出现的位置
            val start = source.indexOf(match)
            if (start < 0) continue // 如果找不到匹配项，跳过它
            // 设置颜色
            setColorSpan(
                color,
                ss,
                start,
                start + match.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 应用样式跨度（传入false，不应用样式跨度）
            applyStyleSpan(ss, false, start, start + match.length)
        }
        return ss
    }

    @JvmStatic
    fun resizeMatches(source: String, matches: Array<out String?>, size: Int): SpannableString {
        val ss = SpannableString(source)

        // 如果大小小于等于0，不进行调整
        if (size <= 0) {
            return ss
        }

        for (match in matches) {
            if (match == null) continue
            // 每个匹配项都从头查找第一次出现的位置
            val start = source.indexOf(match)
            if (start < 0) continue // 如果找不到匹配项，跳过它
            // 设置大小
            ss.setSpan(
                AbsoluteSizeSpan(size, true),
                start,
                start + match.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 应用样式跨度（传入false，不应用样式跨度）
            applyStyleSpan(ss, false, start, start + match.length)
        }
        return ss
    }
}
