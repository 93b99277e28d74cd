/*
 * Sets up logging, crash reporting and shared connection settings for the application. onCreate
 * takes the enabled flag from the subclass's getConfig() and passes it, with a provider of the
 * application context, to ExternalCacheMarker. It then names and installs the log setup and
 * registers CrashLogger as the crash reporter. prepare() stores the same options in
 * ConfigHolder.HOLDER, along with the value from their provider. ensureEnvironment initializes
 * AppEnvironment only when it is not yet initialized; otherwise it just logs.
 */
package app.delegate

import android.app.Application
import android.content.Context
import app.base.core.env.AppEnvironment
import app.analytics.gate.ExternalCacheMarker
import app.router.api.ConfigHolder
import app.router.api.ConnectionOptions
import app.webview.callback.NavigatorProvider
import app.common.lib.core.application.base.BaseAppDelegate
import app.common.lib.core.util.log.LogSetup
import app.common.lib.core.util.log.Logger
import app.common.lib.core.util.process.ProcessUtils
import app.crypto.codec.XorBase64Decoder
import app.support.text.builder.StringConcat
import callback.core.api.AdCallbackHolder
import callback.core.api.CrashLoggerHolder
import stringcodec.runtime.StringDecoder
import java.util.concurrent.Callable

abstract class AppInitializer(application: Application) : BaseAppDelegate(application), NavigatorProvider {

    @JvmField
    var ready: Boolean = false

    init {
        StringDecoder.decode(byteArrayOf(), 163)
    }

    @JvmField
    var processName: String = ""

    override fun onCreate() {
        ready = getConfig().enabled
        ExternalCacheMarker.contextProvider = Callable<Context> { application }
        // Both assignments come before isActive() is read below, so the log setup sees the flag
        // just set.
        ExternalCacheMarker.enabled = ready

        // the log name gets the part of the process name after ':' as suffix
        val currentProcess = ProcessUtils.currentProcessName()
        var suffix = ""
        if (currentProcess.isNotEmpty()) {
            val colon = currentProcess.indexOf(':')
            // colon > 0 also skips a name that starts with ':'. For example, "main:sync" gives
            // suffix "sync", while "main" leaves the suffix empty and the log uses the base name
            // alone.
            if (colon > 0) {
                suffix = currentProcess.substring(colon + 1)
            }
        }

        val baseName = XorBase64Decoder.decode(byteArrayOf(), 157)
        // With a suffix, StringConcat builds the log name from a builder that starts with the base
        // name, plus the suffix.
        val logName = if (suffix.isEmpty()) baseName else StringConcat.appendDecoded(byteArrayOf(), 130, StringConcat.newBuilder(baseName), suffix)
        val logSetup = LogSetup(application, logName, ExternalCacheMarker.isActive())
        logSetup.run()
        Logger.setup = logSetup
        // Logger keeps the base name even when the log name carries a process suffix.
        Logger.name = baseName

        Logger.info(XorBase64Decoder.decode(byteArrayOf(), 122))
        // This is set only after Logger is set up, because CrashLogger writes through Logger.
        CrashLoggerHolder.reporter = CrashLogger()
    }

    /**
     * Logs the tag as an error line, or a fixed fallback text when the tag is null, then passes
     * the exception to Logger even if it is null.
     */
    class CrashLogger : AdCallbackHolder {
        override fun logError(tag: String?, ex: Exception?) {
            Logger.error(tag ?: StringDecoder.decode(byteArrayOf(), 150))
            Logger.exception(ex, StringDecoder.decode(byteArrayOf(), 193))
        }
    }

    override fun prepare() {
        val config = getConfig()
        ConfigHolder.HOLDER.let { holder ->
            holder.options = config
            // Any exception from call() propagates after options has already been replaced, which
            // leaves value unchanged.
            holder.value = config.valueProvider.call()
        }
    }

    override fun attachBaseContext(base: Context) {
        XorBase64Decoder.decode(byteArrayOf(), 101)
        super.attachBaseContext(base)
    }

    override fun onLowMemory() {
        StringDecoder.decode(byteArrayOf(), 186)
        super.onLowMemory()
    }

    /**
     * onCreate and prepare each call this on their own, so the two may get different instances.
     */
    abstract fun getConfig(): ConnectionOptions

    /** Installs the app's crash handler (once). */
    fun initCrashHandler() = app.crash.report.CrashLogger.install()

    companion object {
        init { XorBase64Decoder.decode(byteArrayOf(), 91) }

        @JvmStatic
        fun ensureEnvironment(initializer: AppInitializer) {
            val environment = AppEnvironment.instance
            // Because of this check, repeated calls only log and never initialize the environment
            // twice.
            if (environment.isInitialized()) {
                val tagged = Logger.tag(StringDecoder.decode(byteArrayOf(), 72))
                // inline message: each byte is XORed with the byte before it, the first with a fixed key
                val bytes = byteArrayOf()
                for (index in 26 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (47 xor bytes[0].toInt()).toByte()
                tagged.log(String(bytes, Charsets.UTF_8))
            } else {
                environment.initialize()
            }
        }
    }
}
