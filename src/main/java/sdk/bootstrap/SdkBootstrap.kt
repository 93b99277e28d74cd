/*
 * Keeps one lazily created instance that runs debug setup once and reacts to config load results.
 * initialize guards DebugConfig.setup with an atomic flag. ConfigListener is an inner class tied
 * to an instance. It logs each result and, for the first two config types by enum position, may
 * start an ad config action on the IO dispatcher.
 */
package sdk.bootstrap

import android.app.Application
import app.crypto.codec.text.helper.StringDecryptorHelper
import app.platform.core.util.config.DebugConfig
import app.platform.core.config.debug.listener.ConfigCallback
import ad.config.helper.LoadAdConfigAction
import app.sdk.config.ad.helper.RetryAdConfigAction
import ads.banner.adapter.DefaultLogger
import ads.banner.adapter.SettingsBase
import app.storage.util.DefaultFolderName
import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.decode.StringDecoder

class SdkBootstrap private constructor() {

    private val initialized = AtomicBoolean(false)

    companion object {
        private val instanceLazy = lazy { SdkBootstrap() }
        private val TAG = StringDecoder.decode(byteArrayOf(), 108)

        fun getInstance(): SdkBootstrap = instanceLazy.value

        /** The one instance, as the start-up module reaches it. */
        val holder: SdkBootstrap get() = getInstance()
    }

    /** Creates the instance ahead of [initialize]. */
    fun instance(): SdkBootstrap = this

    fun initialize(application: Application) {
        // compareAndSet changes false to true for only one caller, so a repeated or concurrent
        // call sees true and skips setup.
        if (initialized.compareAndSet(false, true)) {
            DebugConfig.setup(application)
        }
    }

    inner class ConfigListener : ConfigCallback {
        override fun onConfigResult(cfgtype: Constant.CFGTYPE?, cfgcode: Constant.CFGCODE?) {
            DefaultFolderName.info(
                StringDecryptorHelper.decode(byteArrayOf(), 46),
                StringDecoder.decode(byteArrayOf(), 58) + cfgtype + StringDecoder.decode(byteArrayOf(), 104) + cfgcode,
            )
            // The two handled config types are matched by their enum position
            when (cfgtype?.ordinal) {
                0 -> {
                    val cfgSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                    DefaultLogger.info(
                        StringDecoder.decode(byteArrayOf(), 169),
                        StringDecoder.decode(byteArrayOf(), 245) + cfgSuccess,
                    )
                    // The action runs on success, and also on failure while handlers holds null; a
                    // failure once handlers has a value does nothing.
                    if (cfgSuccess || SettingsBase.instance.handlers.value == null) {
                        val action = LoadAdConfigAction()
                        // GlobalScope is not tied to this listener, so the action keeps running
                        // after the callback returns.
                        GlobalScope.launch(Dispatchers.IO) {
                            action()
                        }
                    }
                }

                1 -> {
                    val cfgSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                    DefaultLogger.info(
                        StringDecryptorHelper.decode(byteArrayOf(), 28),
                        StringDecoder.decode(byteArrayOf(), 122) + cfgSuccess,
                    )
                    // This follows the rule for the first type, but checks pending instead and
                    // runs RetryAdConfigAction with a null argument.
                    if (cfgSuccess || SettingsBase.instance.pending.value == null) {
                        val action = RetryAdConfigAction(null)
                        GlobalScope.launch(Dispatchers.IO) {
                            action.run()
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
