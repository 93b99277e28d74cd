package app.network.test

import app.crypto.StringDecoder
import app.crypto.arg.ArgMap
import app.config.ConfigScope
import app.config.ConfigSource
import common.observable.ObservableValue
import app.model.value.TaggedValue
import app.net.diag.DnsChecker
import app.net.diag.ShellCommand
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ui.base.binding.BaseViewModel

/**
 * ViewModel for the Network Test screen.
 */
class NetworkTestViewModel : BaseViewModel() {

    var isRunning = false
    val delayTimestamps = ObservableValue<TaggedValue<Long>>()
    val downloadResults = ObservableValue<Float>()

    val delayResults = ObservableValue<Int>()
    lateinit var pingRunner: ConfigSource
    var downloadManager: NetworkDownloadManager? = null
    var downloadTimeoutJob: Job? = null

    // The names the page and the steps use: step progress, measured speed (bytes/s), test running
    val speedResults get() = downloadResults
    val progressData get() = downloadResults
    val speedData get() = delayTimestamps
    val delayData get() = delayResults
    var isTesting: Boolean
        get() = isRunning
        set(value) { isRunning = value }

    companion object {
        init {
            StringDecoder.decrypt(byteArrayOf(), 3)
        }
    }

    /**
     * Runs the delay test command off the calling thread and posts the parsed
     * delay, or -1 when the command produced no output.
     */
    suspend fun testNetDelay() {
        val command = StringDecoder.decrypt(byteArrayOf(), 249)
        val commandLine = StringBuilder()
        val name = ArgMap.appendTo(byteArrayOf(), 140, commandLine, command)
        val result2 = withContext(ConfigScope.dispatcher) {
            ShellCommand.runCommand(name)
        }
        val rawOutput = result2?.output
        if (rawOutput.isNullOrEmpty()) {
            delayResults.postValue(-1)
        } else {
            val timeoutBounds = DnsChecker.parseBounds(command, rawOutput)
            delayResults.postValue(timeoutBounds.endIndex)
        }
    }

}
