/*
 * Requests a single gate sync whenever the observed value, cast to AdManager, is non-null.
 */
package app.core.nav.gate

import androidx.lifecycle.Observer
import app.ad.functional.AdManager
import secure.strings.StringDecoder

class PrepareSdkObserver<T>(private val gate: NetworkGate) : Observer<T> {

    override fun onChanged(value: T) {
        val ad = value as AdManager?
        if (ad != null) {
            gate.syncNow(StringDecoder.decode(byteArrayOf(), 238))
        }
    }
}
