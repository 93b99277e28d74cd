/*
 * Supplies one popup scene to SceneHost: the img_pop_phone_screen icon, an ItemRecord key with
 * index 25, and no TagGroup helper. Before display, shouldShow looks up the handler under
 * ActivityKeys.keyI. If it is a TimedAdLoader, it builds a message around a value derived from the
 * loader's attempt count, highlights that value, and stores the styled text as the key's
 * description.
 */
package app.news.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import ads.guard.RequestDispatcher
import app.ads.tabs.rx.NewsPopupConfig
import ads.timer.loader.TimedAdLoader
import app.crypto.codec.XorBase64Decoder
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.modules.registry.SceneHost
import app.router.intent.ActivityKeys
import app.util.text.SpanHelper
import strings.codec.StringDecoder

class KeywordHighlightPopup : SceneHost() {

    override fun getIconRes() = NewsPopupConfig.img_pop_phone_screen

    override fun getSceneHelper(): TagGroup? = null

    override fun createSceneKey(): ItemRecord = ItemRecord(
        9,
        StringDecoder.decode(byteArrayOf(), 162),
        "",
        "",
        XorBase64Decoder.decode(byteArrayOf(), 250),
        XorBase64Decoder.decode(byteArrayOf(), 8),
        XorBase64Decoder.decode(byteArrayOf(), 70),
        "",
        "",
        false
    ).also { it.index = 25 }

    override suspend fun shouldShow(localId: Any?): Boolean {
        val opt = RequestDispatcher.getInstance().findHandler(ActivityKeys.keyI)
        if (opt is TimedAdLoader) {
            // The builder starts with one less than the loader's attempt count, so attempt 3 puts
            // "2" ahead of whatever SpanHelper.appendDecoded adds.
            val builder = StringBuilder().append(opt.attempt - 1)
            val v = SpanHelper.appendDecoded(byteArrayOf(), 132, builder)
            val k = sceneKey
            val fullText = XorBase64Decoder.decode(byteArrayOf(), 28) + v + ""
            val colorStr = StringDecoder.decode(byteArrayOf(), 16)
            val keywords = arrayOf(v)
            val ss = SpannableString(fullText)
            // Color.parseColor throws IllegalArgumentException on an unrecognised colour string,
            // and a parsed value of 0 (fully transparent) skips all styling below.
            val color = Color.parseColor(colorStr)
            if (color != 0) {
                // Colour and embolden each keyword where it first appears
                for (word in keywords) {
                    if (word != null) {
                        val startIndex = fullText.indexOf(word, 0, false)
                        // With a single keyword, break only leaves the text unstyled when the
                        // value is absent.
                        if (startIndex < 0) break
                        // EXCLUSIVE_EXCLUSIVE spans do not grow when text is inserted at either
                        // edge.
                        SpanHelper.setColorSpan(color, ss, startIndex, word.length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        SpanHelper.setStyleSpan(Typeface.BOLD, ss, startIndex, word.length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            k.description = ss
        }
        // Returns true whatever the handler is, so without a TimedAdLoader the popup still shows
        // and this method leaves the description unchanged.
        return true
    }
}
