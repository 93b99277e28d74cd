/*
 * Builds a network-disconnect popup scene record and connects it to a ScenesFragment.
 * createSceneKey combines decoded strings into an ItemRecord, and its url field carries a
 * SpannableString with part of the text coloured. isEnabled reports the scene as available for any
 * data. findFragment passes the fragment's view to the caller's callback with the flag set to
 * false.
 */
package app.news.popup

import app.util2.hiddenColor
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.ad.functional.PairConsumer
import app.crypto.codec.StringDecoder
import app.db.dao.ItemRecord
import app.modules.registry.SceneHost
import app.resources.R
import app.strings.TextDecoder
import app.ui.scenes.ScenesFragment

class WifiDisconnectPopupTask: SceneHost(){
    override fun createSceneKey(): ItemRecord {
        val title :String = StringDecoder.decode(byteArrayOf(),188)
        val type = TextDecoder.decode(byteArrayOf(),144)
        val subText = TextDecoder.decode(byteArrayOf(),214)
        val tips = TextDecoder.decode(byteArrayOf(),65)
        val redText = TextDecoder.decode(byteArrayOf(),183)
        val blackText = TextDecoder.decode(byteArrayOf(),65)
        // The two parts are joined into one string so that the span offsets can be taken from
        // redText's length.
        val highlightText = redText + blackText
        val spannableString = SpannableString(highlightText)
        val redColor = hiddenColor(TextDecoder.decode(byteArrayOf(),26), Color.RED) // hidden colour
        val span = ForegroundColorSpan(redColor)
        // The span runs from the end of redText to the end of the joined string, so it covers the
        // blackText part. INCLUSIVE_EXCLUSIVE extends it to text inserted at its start but not at
        // its end.
        spannableString.setSpan(span, redText.length, blackText.length + redText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val record = ItemRecord(
            type = 2,
            title = title,
            key = type,
            summary="",
            author= subText,
            description= tips,
            url= spannableString,
            "","")
        record.index = 26
        return record
    }

    override fun getIconRes(): Int {
        return R.drawable.news_tp_pop_wifi_disconnect
    }

    override fun isEnabled(data: Any?): Boolean {
        return true
    }

    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        // The callback gets the view, but isNotify is ignored and false is always passed.
        return ScenesFragment.newInstance { scenesView, isNotify ->
            callback.acceptPair(scenesView, false)
        }
    }
}
