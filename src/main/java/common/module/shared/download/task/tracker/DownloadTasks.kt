package common.module.shared.download.task.tracker

import app.core.storage.DownloadRecords
import app.download.receiver.DownloadHelper

/** Downloads the app started, found by their download-manager id; a finished one is handled by its state. */
object DownloadTasks {
    /** The record key of the download [id], or null when the app did not start it. */
    @JvmStatic
    fun findById(id: Long): String? = DownloadRecords.keyOfId(id)

    @JvmStatic
    fun onCompleted(task: String?) {
        if (task == null) return
        val id = DownloadRecords.storage().read(task).blockingGet().toLongOrNull() ?: return
        DownloadHelper.handleState(DownloadHelper.queryState(id))
    }
}
