/*
 * Shows a dialog that asks for the password of one Wi-Fi item. newInstance stores the item in the
 * shared SettingsHolder singleton, and onActivityCreated reads an item back from that holder. If
 * it finds none, the dialog dismisses itself, so the item must be stored before the dialog is
 * shown. Close and cancel dismiss the dialog, and confirm stays disabled until PasswordTextWatcher
 * sees eight characters. Confirm and the visibility icon hand their clicks to lambda classes that
 * hold this dialog, and onResume queues the keyboard focus on the handler while onPause clears it.
 */
package app.wifi.password.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.analytics.gate.HookDispatcher as EventTracker
import app.core.nav.gate.setDebouncedClickListener
import app.crypto.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.network.receiver.WifiInfo2
import app.progress.context.getApplication
import com.base.android.app.common.store.SettingsHolder
import app.ui.dialog.binding.IntBindingDialogFragment
import cn.vxandroidqgx.enctsalloy.R.layout as LayoutIds
import app.wifi.base.AdCallbackBase
import app.wifi.notify.SoftInputReceiver

class WifiPasswordDialog : IntBindingDialogFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 7)
        }

        /**
         * Creates the holder lazily before storing, since the instance may still be null; the
         * returned dialog itself carries no arguments.
         */
        fun newInstance(wifiItem: WifiInfo2): WifiPasswordDialog {
            if (SettingsHolder.instance == null) {
                SettingsHolder.instance = SettingsHolder()
            }
            val holder = SettingsHolder.instance!!
            holder.put(XorBase64Decoder.decode(byteArrayOf(), 113), wifiItem)
            return WifiPasswordDialog()
        }
    }

    var wifiItem = ObservableField<WifiInfo2>()
    val handler = Handler()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = AdCallbackBase.inflate(inflater, group, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (SettingsHolder.instance == null) {
            SettingsHolder.instance = SettingsHolder()
        }
        val holder = SettingsHolder.instance!!
        // The as? cast yields null for a missing or differently typed entry, and the next check
        // turns that into an immediate dismissal.
        wifiItem.set(holder.get(StringDecoder.decode(byteArrayOf(), 254)) as? WifiInfo2)
        if (wifiItem.get() == null) {
            dismissAllowingStateLoss()
            return
        }
        EventTracker.logEvent(XorBase64Decoder.decode(byteArrayOf(), 107))
        binding.lifecycleOwner = this
        // Starts disabled because the watcher only reacts to text changes, and an empty field
        // never triggers it.
        binding.confirmButton.isEnabled = false
        binding.hintText.visibility = View.GONE

        binding.closeButton.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.passwordEdit.addTextChangedListener(PasswordTextWatcher(this))

        binding.cancelButton.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setDebouncedClickListener(PasswordConfirmLambda(this)::invoke)
        binding.visibilityIcon.setDebouncedClickListener(PasswordVisibilityLambda(this)::invoke)
    }

    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdCallbackBase

    /** The connection the password was given for is up: the dialog's result is its state. */
    fun onConnected(state: Int) = setResultCode(state)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending focus runnable so it does not run while the dialog is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Focus the password field and bring up the soft keyboard after a short delay
        handler.postDelayed(Runnable {
            val input = binding.passwordEdit
            // Falls back to the typed getSystemService lookup when the name-based lookup returns
            // null; the cast throws if neither yields an InputMethodManager.
            val manager = (getApplication().getSystemService(StringDecoder.decode(byteArrayOf(), 49)) ?: getApplication().getSystemService(InputMethodManager::class.java)) as InputMethodManager
            input.isFocusable = true
            input.isFocusableInTouchMode = true
            input.requestFocus()
            manager.showSoftInput(input, 0, SoftInputReceiver(Handler()))
            // Forces the keyboard on in addition to the showSoftInput request above.
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
