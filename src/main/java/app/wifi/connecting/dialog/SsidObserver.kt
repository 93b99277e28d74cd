package app.wifi.connecting.dialog

import androidx.lifecycle.Observer
import app.util3.launch

/** When the device joins the network the dialog is connecting to, checks the connection and closes the dialog. */
class SsidObserver(private val owner: ConnectingDialogFragment) : Observer<String> {
    override fun onChanged(value: String) {
        val wifi = owner.state.wifi.get() ?: return
        if (value == wifi.name) {
            launch(owner.viewModel) { verifyConnectWifi(owner.viewModel, wifi, owner) }
        }
    }
}
