/*
 * Hooks application startup into the app callback interface. attachBaseContext installs a
 * ConfigStatus component on the shared AppHolder, obtains the SdkBootstrap holder instance and
 * attaches DebugConfig. onCreate then initializes that holder with the application and sets an
 * AppLogger on the network check path. The memory, terminate and trim callbacks do nothing.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.base2.AppHolder
import app.platform.core.util.config.DebugConfig
import core.framework.network.check.binder.NetworkCheckBinder
import sdk.bootstrap.SdkBootstrap
import core.framework.startup.config.ConfigStatus
import log.AppLogger
import support.strings.StringDecoder

class AppInitCallback : IAppCallback {

    companion object {
        // Runs once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onCreate(application: Application) {
        SdkBootstrap.holder.initialize(application)
        NetworkCheckBinder.primaryPath.logger = AppLogger()
    }


    override fun attachBaseContext(application: Application, base: Context) {
        AppHolder.instance.appComponent = ConfigStatus()
        // The returned instance is discarded; the call runs only for its effect, before
        // DebugConfig is attached.
        SdkBootstrap.holder.instance()
        DebugConfig.attach(application, base)
    }


    /**
     * Returns the largest Int, the highest value this method can report.
     */
    override fun getPriority(): Int {
       return Int.MAX_VALUE
    }

    override fun onTerminate(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * Returning false reports this callback as not asynchronous.
     */
    override fun isAsync(): Boolean {
        return false
    }



}
