package app.wifi.password.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import app.bridge.router.EventTracker
import app.network.receiver.WifiInfo2
import app.progress.toast.ToastUtils
import app.wifi.connecting.dialog.ConnectingDialogFragment
import com.vellafen.sceneslib.manager.network.NetworkState
import java.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.o0oooOo0.ooOOoOo.oO0o0O00_2
import oO00o0.oOO0OO00.oO0oOO0O

class PasswordConfirmLambda( val fragment: WifiPasswordDialog) :
    Lambda(1), Function1<View, Unit> {

        override fun invoke(view: View) {
            EventTracker.logEvent(oO0oOO0O.oooooooo(byteArrayOf(), 42))

            val data: WifiInfo2? = fragment.wifiItem.get()
            val binding = WifiPasswordDialog.getBinding(fragment)
            val password: String = binding.passwordInput.getText().toString()

            if (data == null) {
                val message: String = oO0oOO0O.oooooooo(byteArrayOf(), 38)
                ToastUtils.showToast(message)
                fragment.dismissAllowingStateLoss()
            } else {
                val connectingDialog = ConnectingDialogFragment.newInstance(data, password)

                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                val `object` = connectingDialog.showForResult(
                    parentFragmentManager,
                    oO0oOO0O.oooooooo(byteArrayOf(), 40)
                )
                val state = NetworkState.UNKNOWN
                val defaultItem = 6
                Objects.requireNonNull(defaultItem, "defaultItem is null")
                // Emits the dialog's result, falling back to defaultItem
                val result = oO0o0O00_2(`object`, defaultItem)
                o0o00oO0.oO0oOO0O.oO0oOO0O.ooOooOoO.oO0oOO0O.oo00Oo0O(result, null, AdResponse(this), 1)
            }
        }
}
