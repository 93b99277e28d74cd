package wifi.ui.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.network.receiver.WifiInfo2
import app.ui.dialog.actions.DialogLauncher
import app.util3.launch
import app.crypto.codec.XorBase64Decoder
import app.layout.tiles.TextSpec
import app.wifi.data.WifiRepository
import ui.base.binding.BaseViewModel

class WifiDetailViewModel(@JvmField val repository: WifiRepository) : BaseViewModel() {

    @JvmField
    val details: MutableLiveData<List<TextSpec>> = MutableLiveData()

    /** Loads the network's detail rows (see [loadWifiDetailsCoroutine]). */
    fun loadData(info: WifiInfo2) {
        launch(this) { loadWifiDetailsCoroutine(info) }
    }

    /** The connected network's button: forgets it; the page closes once it is removed ([removeConnectCoroutine]). */
    fun topUpNetworkConnector(activity: FragmentActivity, info: WifiInfo2) {
        launch(this) { removeConnectCoroutine(info) }
    }

    /** Another network's button: connects to it through the password dialog. */
    fun register(activity: FragmentActivity, info: WifiInfo2) {
        DialogLauncher.showDialog(activity, info)
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 90)
        }
    }
}
