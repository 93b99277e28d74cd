/*
 * Handles a confirm click in the Wi-Fi password dialog by logging an event and then reading the
 * selected network and the typed password. With no network, it shows a message and closes the
 * dialog. Otherwise it opens a ConnectingDialogFragment with both values and subscribes to that
 * dialog's first result.
 */
package app.wifi.password.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import app.analytics.gate.HookDispatcher as EventTracker
import app.network.receiver.WifiInfo2
import app.progress.toast.ToastUtils
import app.wifi.connecting.dialog.ConnectingDialogFragment
import com.vellafen.sceneslib.manager.network.NetworkState
import java.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.rxkotlin.subscribeBy
import oO00o0.oOO0OO00.oO0oOO0O

class PasswordConfirmLambda( val fragment: WifiPasswordDialog) :
    Lambda<Unit>(1), Function1<View, Unit> {

        override fun invoke(view: View) {
            EventTracker.logEvent(oO0oOO0O.oooooooo(byteArrayOf(), 42))

            // wifiItem may be empty, and that null case goes to the toast-and-dismiss branch.
            val data: WifiInfo2? = fragment.wifiItem.get()
            val binding = fragment.binding
            val password: String = binding.passwordEdit.getText().toString()

            if (data == null) {
                val message: String = oO0oOO0O.oooooooo(byteArrayOf(), 38)
                ToastUtils.showToast(message)
                // Unlike dismiss, this still closes the dialog if its state was already saved.
                fragment.dismissAllowingStateLoss()
            } else {
                val connectingDialog = ConnectingDialogFragment.newInstance(data, password)

                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                // Gets the stream of results from the connecting dialog, using the parent fragment
                // manager and a tag.
                val `object` = connectingDialog.observeWith(
                    parentFragmentManager,
                    oO0oOO0O.oooooooo(byteArrayOf(), 40)
                )
                val state = NetworkState.UNKNOWN
                val defaultItem = 6
                Objects.requireNonNull(defaultItem, "defaultItem is null")
                // Emits the dialog's result, falling back to defaultItem
                val result = `object`.first(defaultItem)
                // The first value, or 6 if the stream completes empty, goes to a
                // ConnectionStateObserver built with this lambda.
                result.subscribeBy(onSuccess = ConnectionStateObserver(this))
            }
        }
}
