/*
 * Implements the document deleter's batch listener but ignores every batch it receives.
 */
package app.clean.tx.action

import app.ad.functional.DownloadInfo
import app.junk.scan.DocumentDeleter

class ScanResultCallback : DocumentDeleter.Listener {
    override fun onBatch(batchId: Long, removeList: List<DownloadInfo>) {

    }
}
