/*
 * Downloads a file on a new IO coroutine to measure throughput. The call is kept so that stop()
 * can cancel it, and the body is streamed in 8 KB reads whose running total and average speed go
 * to the caller's ProgressListener. Every run ends in finish, which notifies both listeners only
 * the first time completed flips. All callbacks arrive on the IO thread.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import app.download.network.NetworkClient
import app.network.api.FileDownloadApi
import app.progress.network.ProgressListener as DownloadProgressListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import okhttp3.ResponseBody

/**
 * Speed-test download: fetches [startDownload]'s URL (an empty URL means the `server.url` setting),
 * reports bytes read and bytes per second, and tells [downloadListener] once when it ends or is stopped.
 */
class NetworkDownloadManager(private val owner: LifecycleOwner?) {

    interface DownloadListener {
        fun onSpeedChanged(speedMbps: Long)

        fun onComplete(success: Boolean)
    }

    /**
     * totalBytes is the body's contentLength, which is -1 when the server does not send a length.
     */
    interface ProgressListener {
        fun onProgress(downloadedBytes: Long, totalBytes: Long, speedBytesPerSecond: Double)
    }

    var downloadListener: DownloadListener? = null
    /**
     * On an exception, onFailed is called first and then onDone(false).
     */
    var listener: DownloadProgressListener? = null
    val isTaskRunning = AtomicBoolean(false)
    private val completed = AtomicBoolean(false)
    private var call: Call<ResponseBody>? = null

    fun startDownload(url: String, progressListener: ProgressListener) {
        CoroutineScope(Dispatchers.IO).launch {
            var success = false
            try {
                val api = NetworkClient.createService("", FileDownloadApi::class.java, null)
                val downloadCall = api.downloadFile(url).also { call = it }
                val body = downloadCall.execute().body()
                if (body != null) {
                    val total = body.contentLength()
                    val start = System.currentTimeMillis()
                    var read = 0L
                    val buffer = ByteArray(8 * 1024)
                    // The loop reads only while isTaskRunning is true, and clearing the flag ends
                    // it after the current read. The use block closes the stream in every case.
                    body.byteStream().use { input ->
                        while (isTaskRunning.get()) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            read += n
                            // The speed is averaged since the body arrived: 2,000,000 bytes after
                            // 500 ms gives 4,000,000 B/s. The 1 ms floor keeps the divisor above
                            // zero.
                            val seconds = Math.max(System.currentTimeMillis() - start, 1L) / 1000.0
                            progressListener.onProgress(read, total, read / seconds)
                        }
                    }
                    // A stopped run that already read bytes still succeeds. If a cancel interrupts
                    // a read, it throws instead, and success stays false.
                    success = read > 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onFailed(e)
            }
            finish(success)
        }
    }

    fun stop() {
        isTaskRunning.set(false)
        call?.cancel()
    }

    private fun finish(success: Boolean) {
        isTaskRunning.set(false)
        // completed is only ever set, so later runs on this instance notify no one.
        if (completed.compareAndSet(false, true)) {
            listener?.onDone(success)
            downloadListener?.onComplete(success)
        }
    }
}
