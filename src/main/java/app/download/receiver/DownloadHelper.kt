package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import app.common.lib.core.util.log.Logger
import app.storage.util.AppContext

/** The download manager the web downloads go through, and the state of a download it holds. */
object DownloadHelper {
    fun logger(): Logger.Tagged = Logger.tag(DownloadHelper::class.java.simpleName)

    fun appContext(): Context = AppContext.context

    fun downloadManager(): DownloadManager = appContext().getSystemService(DownloadManager::class.java)

    /** The download's status (DownloadManager.STATUS_…), or 0 when the manager no longer has it. */
    fun queryState(id: Long): Int {
        downloadManager().query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        return 0
    }

    fun handleState(state: Int) {
        logger().info(state.toString())
    }
}
