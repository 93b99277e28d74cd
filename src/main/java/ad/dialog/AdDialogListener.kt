/*
 * Receives an ad result for an AdDialogFragment, logs it, and then updates the dialog. If the host
 * activity is finishing or destroyed, the dialog is only dismissed. Otherwise the result first
 * goes to the dialog's resultCallback, and the status then decides whether to enable closing,
 * unblock a KotsScreen host, or clear the callback and dismiss.
 */
package ad.dialog

import android.view.View
import app.crash.report.DebugLog
import app.ad.functional.ValueConsumer
import ad.render.model.AdResult
import app.ad.item.AdRequest
import app.crypto.codec.XorBase64Decoder
import app.kots.KotsScreen
import protect.strings.StringDecoder

class AdDialogListener(val dialog: AdDialogFragment) : ValueConsumer<AdResult<AdRequest>> {

    override fun accept(result: AdResult<AdRequest>) {
        val tag = StringDecoder.decode(byteArrayOf(), 6)
        // 解码内联编码的日志前缀
        val bytes = byteArrayOf()
        // Walks from the end so each byte is XORed with its predecessor before that predecessor is
        // itself changed, and only the first byte is XORed with the fixed key.
        var index = bytes.size - 1
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty()) bytes[0] = (99 xor bytes[0].toInt()).toByte()
        DebugLog.logInfo(
            tag,
            StringBuilder().append(String(bytes, Charsets.UTF_8))
                .append(XorBase64Decoder.decode(byteArrayOf(), 209)).append(result).toString()
        )

        val activity = dialog.activity
        // A null activity passes this check, so a detached dialog still reaches the callback and
        // status handling below.
        if (activity != null && activity.isFinishing ||
            activity != null && activity.isDestroyed
        ) {
            dialog.dismissAllowingStateLoss()
        } else {
            // The callback gets every result before the status switch, so statuses 6 and 7 are
            // delivered before the callback is cleared.
            if (dialog.resultCallback != null) {
                dialog.resultCallback!!.accept(result)
            }

            // Branches on enum ordinals, so reordering AdStatus constants changes which branch
            // runs.
            when (result.status.ordinal) {
                3 -> {
                    dialog.binding.dismissView.visibility = View.GONE
                    AdDialogFragment.getArgs(dialog).isReady = true
                    dialog.binding.closeButton.setOnClickListener(DismissClickListener(dialog))
                }
                4 -> if (activity is KotsScreen) activity.setBlocked(false)
                6, 7 -> {
                    // Clearing the callback before dismissing means any later result for this
                    // dialog skips the null-checked forward above.
                    dialog.resultCallback = null
                    dialog.dismissAllowingStateLoss()
                }
                else -> {}
            }
        }
    }
}
