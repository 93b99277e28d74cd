/*
 * Reacts to a popup closing by writing an entry through KeyConstants, then re-enables the icon,
 * which PopupToggleListener disables when it shows the popup.
 */
package ad.popup.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.core.task.chain.callback.KeyConstants

class PopupDismissListener(
    private val icon: ImageView
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val entry = KeyConstants.createDefaultEntry()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 98).toByte()
        entry.write(String(bs, Charsets.UTF_8))
        // Re-enable the icon after a short delay
        icon.postDelayed({
            // The callback is posted to the icon, so the re-enable runs 200 ms later on the icon's
            // UI thread.
            icon.isEnabled = true
        }, 200)
    }
}
