/*
 * Passes the address from the view model's stored ConnectInfo to connectWifi and publishes each
 * reported item into scanResults. It then pads the run toward 8 s by waiting on the ad flag before
 * reporting the result.
 */
package app.observer

import android.util.Log
import app.crypto.codec.XorBase64Decoder
import app.model.StringPair
import common.text.StringDecoder

suspend fun scanWifiDeviceCoroutine(viewModel: NetworkCheckViewModel, callback: (Boolean) -> Unit) {
    var interval = 8_000L
    val address = viewModel.wifiInfo.getValue()?.value?.firstDetail
    if (address.isNullOrEmpty()) {
        callback(false)
        return
    }
    val startTime = System.currentTimeMillis()
    val results = mutableListOf<StringPair>()
    val result = viewModel.repository.lazyObject.connectWifi(address) {
        Log.i(StringDecoder.decode(byteArrayOf(), 197), XorBase64Decoder.decode(byteArrayOf(), 222) + it)
        results.add(it)
        viewModel.scanResults.postValue(results)
    }
    val afterTime = System.currentTimeMillis()
    val passTime = afterTime - startTime
    // For example, 3 s of work leaves up to 5 s of waiting, cut short once adLoadEnded is set.
    if (passTime < interval) {
        viewModel.waitAdLoadEnd(interval - passTime)
    }
    callback(result)
}
