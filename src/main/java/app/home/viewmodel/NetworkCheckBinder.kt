/*
 * Observes values, casting each one to ConnectInfo, and logs one analytics event per change; a
 * value of another type throws ClassCastException.
 */
package app.home.viewmodel

import app.analytics.gate.HookDispatcher
import com.vellafen.sceneslib.manager.network.ConnectInfo
import androidx.lifecycle.Observer
import support.text.StringDecoder

object NetworkCheckBinder : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val info = value as ConnectInfo
        HookDispatcher.eventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 93))
    }
}
