/*
 * Toggles an EasyPopup from clicks on its icon. When the popup is hidden, it writes an entry,
 * shows the popup anchored to the icon and disables the icon. When the popup is showing, it writes
 * an entry and dismisses the popup. This class never re-enables the icon; PopupDismissListener
 * does that after a delay.
 */
package ad.popup.dialog

import android.view.View
import android.widget.ImageView
import app.core.task.chain.callback.KeyConstants
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleListener(
    private val popup: EasyPopup,
    private val icon: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The branch follows the popup's current visibility, so each click flips it.
        if (!popup.isShowing()) {
            // Popup is not open, show it
            val entry = KeyConstants.createDefaultEntry()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 164).toByte()
            entry.write(String(bs, Charsets.UTF_8))
            popup.showAt(icon, 2, 0)
            // Prevent double clicking
            icon.setEnabled(false)
        } else {
            // Popup is open, dismiss it
            val entry = KeyConstants.createDefaultEntry()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 60).toByte()
            entry.write(String(bs, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
