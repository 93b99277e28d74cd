/*
 * Wires the close control of an EasyPopup. Once the popup view is created, tapping the close item
 * logs an event, dismisses the popup and shows a confirmation AlertDialog. The positive button
 * hands off to DismissClickListener, which closes the host activity. The negative button uses
 * NegativeClickListener.
 */
package ad.popup.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tz.gg.zz.lock.v.popup.EasyPopup
import app.lock.core.screen.module.R
import app.analytics.gate.HookDispatcher as LockHolder
import app.lockscreen.ui.AnimationGuideFragment as EmptyScreenFragment
import app.lockscreen.ui.NoOpClickListener as NegativeClickListener
import app.strings.text.codec.core.StringDecoder
import app.crypto.codec.XorBase64Decoder

internal class PopupCloseListener(private val owner: EmptyScreenFragment) : EasyPopup.OnViewCreatedListener {

    override fun onViewCreated(view: View, popup: EasyPopup) {
        view.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener {
            val tracker = LockHolder.tracker
            val bytes = byteArrayOf()
            // Walks backward so that each byte is XORed with its predecessor before that
            // predecessor is itself changed. The first byte is then XORed with 157, which yields
            // the event name.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The guard keeps an empty array from being indexed at position 0.
            if (bytes.isNotEmpty()) bytes[0] = (157 xor bytes[0].toInt()).toByte()
            tracker.logEvent(String(bytes, Charsets.UTF_8))
            // The popup is dismissed first. The dialog then uses requireContext(), which throws if
            // the fragment is no longer attached.
            popup.dismiss()
            AlertDialog.Builder(owner.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(XorBase64Decoder.decode(byteArrayOf(), 139))
                .setMessage(XorBase64Decoder.decode(byteArrayOf(), 46))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 12), DismissClickListener(owner))
                .setNegativeButton(StringDecoder.decode(byteArrayOf(), 36), NegativeClickListener)
                .create().show()
        }
    }
}
