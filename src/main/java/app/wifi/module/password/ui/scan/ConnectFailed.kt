package app.wifi.module.password.ui.scan

import app.network.receiver.WifiInfo2
import app.util3.WifiUtils
import app.wifi.scan.ui.WifiScanViewModel

/** A connection to [wifiInfo] failed (wrong password): forgets the configuration it was added with and rescans. */
suspend fun onConnectFailed(viewModel: WifiScanViewModel, wifiInfo: WifiInfo2) {
    WifiUtils.forgetNetwork(wifiInfo.name)
    viewModel.startScan()
}
