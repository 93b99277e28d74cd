/*
 * Handles the common header toolbar's clicks. Back sends a local broadcast, through
 * LocalBroadcastManager on the application context, whose action comes from XorBase64Decoder.
 * Wallet finishes the activity hosting the fragment.
 */
package app.phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ToolbarListener(val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        LocalBroadcastManager.getInstance(
            AppComponentHolder.baseAppComponent.context
        ).sendBroadcast(Intent(XorBase64Decoder.decode(
            byteArrayOf(),
            146
        )))
    }

    override fun onWalletClick() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        fragment.requireActivity().finish()
    }
}
