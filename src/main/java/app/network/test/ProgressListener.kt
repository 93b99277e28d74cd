/*
 * Wraps a download manager's own listener, keeping running byte totals in caller-owned Refs so
 * they persist across calls. Done and failure callbacks pass straight through, and closing does
 * nothing.
 */
package app.network.test

import app.progress.network.ProgressListener as DownloadProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class ProgressListener(
    private val manager: NetworkDownloadManager,
    private val bytesRead: Ref.LongRef,
    private val completedBytes: Ref.LongRef
) :
    DownloadProgressListener {
    // Accumulates the totals before forwarding them to the manager's listener
    override fun update(read: Long, total: Long, chunk: Long) {
        bytesRead.element += read
        // A call where read equals total also adds that chunk, e.g. read 100, total 100, chunk 40
        // adds 40.
        if (read == total) {
            completedBytes.element += chunk
        }

        manager.listener?.update(read, bytesRead.element, completedBytes.element)
    }

    override fun onDone(done: Boolean) {
        manager.listener?.onDone(done)
    }

    override fun onFailed(e: Throwable) {
        manager.listener?.onFailed(e)
    }

    override fun onClose() {

    }

}
