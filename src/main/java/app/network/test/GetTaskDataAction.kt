/*
 * Runs one download speed test as a suspending call. It restarts the view model's timeout job,
 * parses a cached SessionManager entry with Gson to get wifiUrl, and falls back to a default
 * address when that is missing. A new NetworkDownloadManager then reports progress: raw speed goes
 * to speedData, and a throttled whole-megabyte figure goes to its download listener. The call
 * stays suspended until onComplete resumes it, then posts to speedResults and returns true.
 */
package app.network.test

import app.common.util.text.codec.TextDecoder
import app.config.online.SessionManager
import app.net.diag.DebugLog
import app.model.value.TaggedValue
import app.model.CdnUrls
import app.util3.launch
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import sdk.text.StringDecoder

/**
 * 获取任务数据：重启下载超时，读取缓存的下载地址并进行测速下载
 */
class GetTaskDataAction(
    private val viewModel: NetworkTestViewModel,
    private val injectedAdLoader: LifecycleOwner?
) {
    /**
     * Always returns true, but only after onComplete resumes the continuation below.
     */
    suspend operator fun invoke(): Boolean {
        DebugLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 123))
        // Cancels the earlier timeout job so that downloadTimeoutJob holds only the latest one.
        viewModel.downloadTimeoutJob?.cancel()
        viewModel.downloadTimeoutJob = launch(
            viewModel,
            DownloadTimeoutLambda(viewModel)::invoke
        )
        val str = SessionManager
            .lookupValue(StringDecoder.decode(byteArrayOf(), 117))
        DebugLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 47) + str)
        val gson = Gson()
        // A malformed entry throws and is caught here, so it gives a null url, as a missing
        // wifiUrl does.
        var singeststss = (try {
            gson.fromJson(str, CdnUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        })?.wifiUrl
        DebugLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 236), TextDecoder.decode(byteArrayOf(), 3) + singeststss)
        // 缓存中没有地址时使用默认下载地址
        val downloadUrl = if (singeststss.isNullOrEmpty()) {
            TextDecoder.decode(byteArrayOf(), 79)
        } else {
            singeststss
        }
        DebugLog.logPairDebug(TextDecoder.decode(byteArrayOf(), 33), TextDecoder.decode(byteArrayOf(), 54) + downloadUrl)
        // Stops the manager left from an earlier run before a new one takes its place.
        viewModel.downloadManager?.stop()
        val startStamp = System.currentTimeMillis()
        // Kept in a Ref so the listener objects can write to it; it holds the latest
        // megabytes-per-second value from onSpeedChanged.
        val bytes = Ref.LongRef()

        bytes.element = 0L
        val downloadManager = NetworkDownloadManager(injectedAdLoader)
        suspendCoroutine<Unit> {
            downloadManager.downloadListener = object : NetworkDownloadManager.DownloadListener {
                override fun onSpeedChanged(speedMbps: Long) {
                    bytes.element = speedMbps
                }

                override fun onComplete(success: Boolean) {
                    val endStamp = System.currentTimeMillis()
                    // 确保捕获最后数据
                    val finalSpeed = if (bytes.element > 0) bytes.element else 0L
                    DebugLog.logPairDebug(downloadUrl, "$finalSpeed ${endStamp - startStamp}")

                    // A continuation can be resumed only once, so a second onComplete would throw.
                    it.resumeWith(Result.success(Unit))
                }
            }
            downloadManager.isTaskRunning.set(true)
            val lastDownloadProgress = Ref.LongRef()
            lastDownloadProgress.element = 0L
            val lastTimeMillis = Ref.LongRef()
            lastTimeMillis.element = 0L
            downloadManager.startDownload(downloadUrl, object : NetworkDownloadManager.ProgressListener {
                override fun onProgress(downloadedBytes: Long, totalBytes: Long, speedBytesPerSecond: Double) {
                    val speed = speedBytesPerSecond
                    viewModel.speedData.postValue(TaggedValue(0, "", speed.toLong()))

                    val currentTime = System.currentTimeMillis()
                    // A zero lastTimeMillis marks the first callback, which always passes this
                    // gate; after that, updates come at least 1000 ms apart.
                    if (lastTimeMillis.element == 0L  || currentTime - lastTimeMillis.element >= 1000) {
                        val downloadedDiff = downloadedBytes - lastDownloadProgress.element
                        val timeDiff = (currentTime - lastTimeMillis.element) / 1000.0 // 转换为秒

                        // Example: 3,000,000 new bytes over 1.5 s gives 2,000,000 bytes/s, and
                        // dividing by 1,000,000 and truncating gives 2.
                        val speedMbps = if (downloadedDiff > 0 && timeDiff > 0) {
                            val calculatedSpeed = downloadedDiff / timeDiff
                            calculatedSpeed.div(1000.0 * 1000.0).toLong()
                        } else {
                            // When no new bytes arrived or no time passed, the manager's own
                            // reported speed is converted instead.
                            speed.div(1000.0 * 1000.0).toLong()
                        }
                        downloadManager.downloadListener?.onSpeedChanged(speedMbps)
                        // The baseline moves only when the gate passes, so each diff covers the
                        // whole interval since the last update.
                        lastDownloadProgress.element = downloadedBytes
                        lastTimeMillis.element = currentTime
                    }
                }
            })
            // Stored on the view model so that the next invoke can stop it.
            viewModel.downloadManager = downloadManager
        }
        
        viewModel.speedResults.postValue(60.0f)
        return true
    }
}
