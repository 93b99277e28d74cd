/*
 * Observes AnimationEvent values for a red packet dialog and writes the event name plus the 元 unit
 * into its money text, enlarging and colouring the name when a non-zero colour is set.
 */
package app.dialog.click

import app.util2.hiddenColor
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import app.common.lib.res.CountdownFragment.DialogRedPacketBinding as RedPacketDialogBinding
import app.crypto.codec.XorBase64Decoder

class RedPacketAmountObserver<T>(
    val owner: RedPacketObserveAction,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Anything but an AnimationEvent, null included, throws ClassCastException here.
        val event = value as AnimationEvent
        // Unnamed events leave the current text unchanged.
        if (!event.isNamed()) return
        val binding = owner.dialog.binding as RedPacketDialogBinding
        val amountText = "${event.name}元"
        val keyword = event.name
        val keywordColor = hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 140), 0) // hidden colour
        val spannableString = SpannableString(amountText)
        // 放大并着色文字中的关键字部分
        if (keyword != null && keywordColor != 0) {
            // Example: name "8.8" gives "8.8元", start 0, so characters 0 to 3 are styled.
            val start = amountText.indexOf(keyword)
            if (start >= 0) {
                // Size 53 with dip true means 53 dp; flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                spannableString.setSpan(AbsoluteSizeSpan(53, true), start, keyword.length + start, 33)
                spannableString.setSpan(ForegroundColorSpan(keywordColor), start, keyword.length + start, 33)
            }
        }
        binding.moneyText.setText(spannableString)
    }
}
