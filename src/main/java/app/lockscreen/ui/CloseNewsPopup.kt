package app.lockscreen.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.core.task.chain.callback.KeyConstants
import app.ads.tabs.rx.R.id as FeedViewIds
import app.ads.tabs.rx.R.style as StyleIds
import app.support.codec.text.strings.TextDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import common.text.StringDecoder

/**
 * Binds the "close news" item of the pop-up.
 *
 * Tapping it dismisses the pop-up and asks the user to confirm:
 * - the positive button finishes the host activity,
 * - the negative button does nothing.
 */
class CloseNewsPopup(
    private val fragment: AnimationGuideFragment
) : EasyPopup.ViewBinder {

    override fun bindViews(contentView: View, popupWindow: EasyPopup) {
        val closeNews: TextView =
            contentView.findViewById<View>(FeedViewIds.pw_item_close_news) as TextView
        closeNews.text = TextDecoder.decode(byteArrayOf(), 206)
        closeNews.setOnClickListener { v: View? ->
            // Record the tap.
            val entry = KeyConstants.createReadEntry()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 244).toByte()
            entry.write(String(bs, Charsets.UTF_8))
            popupWindow.dismiss()

            // Let the user confirm closing the news.
            AlertDialog.Builder(fragment.requireContext(), StyleIds.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringDecoder.decode(byteArrayOf(), 138))
                .setMessage(TextDecoder.decode(byteArrayOf(), 137))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 101), FinishOnClickListener(fragment))
                .setNegativeButton(TextDecoder.decode(byteArrayOf(), 103), NoOpClickListener)
                .show().apply {
                    // Black text for both buttons.
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                }
        }
    }
}
