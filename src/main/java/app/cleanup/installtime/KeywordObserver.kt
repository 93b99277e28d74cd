/*
 * Mirrors the view model's titleState into the host activity's uninstall size text, hiding that
 * text unless the title passes its checks.
 */
package app.cleanup.installtime

import android.view.View
import androidx.lifecycle.Observer
import app.crypto.codec.XorBase64Decoder
import app.crypto.strings.StringDecoder
import app.manager.AppManagerActivity

class KeywordObserver<T>(private val host: AppManagerActivity) : Observer<Any?> {

    // Shows the size text only for a non-empty title that contains neither marker.
    override fun onChanged(o: Any?) {
        // Kotlin's and does not short-circuit, so all three tests run, and a null title gets past
        // the first test but throws at the !! after contains.
        val flag = !host.viewModel.titleState.value.equals("") and
                !host.viewModel.titleState.value?.contains(XorBase64Decoder.xorBase64Decode(byteArrayOf(), 11))!! and
                !host.viewModel.titleState.value?.contains(StringDecoder.decryptWithBytes(byteArrayOf(6, 43), 46))!!
        if (flag) {
            host.unInstallSizeText.visibility = View.VISIBLE
            host.unInstallSizeText.text = host.viewModel.titleState.value
        } else host.unInstallSizeText.visibility = View.GONE

    }
}
