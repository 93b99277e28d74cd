/*
 * Runs app start-up work. onCreate subscribes the ReadyObserver singleton to the ready flag, then
 * limits the shared fragment registry to one entry with three retries. The other lifecycle hooks
 * do nothing, and the callback reports itself as synchronous with a fixed priority.
 */
package app.init6

import android.app.Application
import android.content.Context
import app.analytics.gate.AppProxy
import app.nav.fragment.FragmentRegistry
import com.dn.vi.app.base.app.callback.IAppCallback
import common.StringDecoder.StringDecoder

class AppInitCallback : IAppCallback {
    companion object {
        init {
            // Decoded once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 181)
        }
    }

    override fun onCreate(application: Application) {
        // ReadyObserver is an object, so every subscription made here uses the same instance and
        // shares its once-only guard.
        AppProxy.readyFlag.observeForever(ReadyObserver)
        FragmentRegistry.getInstance().apply {
            maxEntries = 1
            retryCount = 3
        }
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun isAsync(): Boolean = false

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTrimMemory(application: Application, id: Int) {
    }
}
