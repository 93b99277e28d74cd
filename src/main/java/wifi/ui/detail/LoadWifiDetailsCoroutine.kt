/*
 * Builds the detail rows for one network and publishes them to details. There are three base rows:
 * the name, a text for the signal level, and a type text made from up to three parts. Extra rows
 * are added only when the network is connected and the current connection info carries the same
 * name.
 */
package wifi.ui.detail

import app.crypto.codec.XorBase64Decoder
import app.layout.tiles.TextSpec
import app.network.receiver.WifiInfo2
import common.text.StringDecoder

suspend fun WifiDetailViewModel.loadWifiDetailsCoroutine(state: WifiInfo2) {
    val list = mutableListOf<TextSpec>()
    list.add(TextSpec(0, 1, StringDecoder.decode(byteArrayOf(), 155), state.name, 1))
    list.add(TextSpec(0, 2, XorBase64Decoder.decode(byteArrayOf(), 210),
        when (state.signalLevel) {
            1 -> XorBase64Decoder.decode(byteArrayOf(), 193)
            2 -> StringDecoder.decode(byteArrayOf(), 51)
            3 -> XorBase64Decoder.decode(byteArrayOf(), 73)
            4 -> StringDecoder.decode(byteArrayOf(), 217)
            else -> StringDecoder.decode(byteArrayOf(), 13)
        }, 1
    ))
    list.add(TextSpec(0, 3, XorBase64Decoder.decode(byteArrayOf(), 5), buildString {
        if (state.type.contains(StringDecoder.decode(byteArrayOf(), 247))) {
            append(StringDecoder.decode(byteArrayOf(), 91))
        }
        if (state.type.contains(StringDecoder.decode(byteArrayOf(), 253))) {
            // The separator goes only between parts, so a type that matches just this check gets
            // no leading separator.
            if (this.isNotEmpty()) {
                append(XorBase64Decoder.decode(byteArrayOf(), 68))
            }
            append(StringDecoder.decode(byteArrayOf(), 118))
        }
        if (state.type.contains(StringDecoder.decode(byteArrayOf(), 70))) {
            if (this.isNotEmpty()) {
                append(StringDecoder.decode(byteArrayOf(), 253))
            }
            append(StringDecoder.decode(byteArrayOf(), 155))
        }
    }, 1))
    // A disconnected network publishes only the three base rows and never calls getConnectInfo.
    if (!state.connected) {
        details.value = list
        return
    }

    val info = repository.component.getConnectInfo()
    // Connection details are only shown for the network currently connected.
    if (info.name == state.name) {
        list.add(TextSpec(0, 4, XorBase64Decoder.decode(byteArrayOf(), 219), info.firstDetail, 1))
        list.add(TextSpec(0, 5, StringDecoder.decode(byteArrayOf(), 75), info.secondDetail, 1))
        list.add(TextSpec(0, 6, XorBase64Decoder.decode(byteArrayOf(), 206), info.thirdDetail, 1))
    }
    // If the names differ, the list still holds only the three base rows.
    details.value = list
}
