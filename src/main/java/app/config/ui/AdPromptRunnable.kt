/*
 * Counts calls to run and, from the eighth call on, shows a dialog while the activity is alive. If
 * the MMKV flag under prefKey is false, it shows a password-style prompt; otherwise it shows a
 * ConfirmDialog. The prompt is built once and shown again if dismissed, and its button passes the
 * input to ConsoleInputClickListener.
 */
package app.config.ui

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import app.crypto.codec.XorBase64Decoder
import oO00o0.oOO0OO00.oO0oOO0O

class AdPromptRunnable(val activity: FragmentActivity) : Runnable {

    val store: MMKV = MMKV.defaultMMKV()

    val prefKey = XorBase64Decoder.decode(byteArrayOf(), 129)
    /**
     * run returns early until tickCount reaches this value, so the first seven calls do nothing.
     */
    val threshold = 8
    var tickCount = 0
    var dialog: AlertDialog? = null

    override fun run() {
        tickCount++
        if (tickCount < threshold) return
        if (activity.isDestroyed) return

        // decodeBool returns false for an absent key, so a fresh store takes the prompt branch.
        if (!store.decodeBool(prefKey)) {
            if (dialog == null) {
                val input = EditText(activity).apply {
                    hint = oO0oOO0O.oooooooo(byteArrayOf(), 100)
                    inputType = android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(XorBase64Decoder.decode(byteArrayOf(), 120))
                    .setView(input)
                    .setPositiveButton(XorBase64Decoder.decode(byteArrayOf(), 228), ConsoleInputClickListener(this, input))
                    .create()
                dialog?.show()
            } else {
                // Reuses the existing dialog instead of stacking a new one on every call.
                if (!dialog!!.isShowing) {
                    dialog?.show()
                }
            }
        } else {
            showFragmentDialog()
        }
    }

    fun showFragmentDialog() {
        val confirmDialog = ConfirmDialog()
            .setup(activity.supportFragmentManager, XorBase64Decoder.decode(byteArrayOf(), 137))
        confirmDialog.show { }
    }
}
