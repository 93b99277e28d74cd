package app.wifi.model

import androidx.databinding.ObservableField
import app.network.receiver.WifiInfo2

/** What the connecting dialog shows: the network being joined. */
class ConnectingState {
    val wifi = ObservableField<WifiInfo2>()
}
