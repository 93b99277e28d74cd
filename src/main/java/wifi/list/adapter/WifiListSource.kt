package wifi.list.adapter

import androidx.lifecycle.MutableLiveData
import app.network.receiver.WifiInfo2
import app.network.repository.impl.NetworkDataImp
import app.network.repository.impl.StartScanCoroutine
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Scanned networks and the current connection that the Wi-Fi list page watches. */
class AdapterUpdateCoroutine private constructor() {

    val connectInfo = MutableLiveData<ConnectInfo>()

    val wifiList = MutableLiveData<List<WifiInfo2>>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Asks the Wi-Fi service for a fresh scan when the page comes back. */
    fun onResume() {
        StartScanCoroutine().startScan()
    }

    /** Reads the last scan results and the connection and posts them. */
    fun refresh() {
        scope.launch {
            val source = NetworkDataImp()
            connectInfo.postValue(source.getConnectInfo())
            wifiList.postValue(source.getRiskItems() ?: emptyList())
        }
    }

    companion object {
        val instance by lazy { AdapterUpdateCoroutine() }
    }
}
