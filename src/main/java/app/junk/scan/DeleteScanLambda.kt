/*
 * Deletes the items reported by the deleter's clean tasks on ConfigScope's dispatcher and passes
 * each successfully removed DownloadInfo to onDelete. Nothing runs when there are no tasks or when
 * busy is already set. A task is started only while accepting is true. Each Section's items are
 * removed one by one through DocumentDeleter.tryDelete.
 */
package app.junk.scan

import android.util.Log
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.crypto.codec.XorBase64Decoder
import common.text.StringDecoder
import kotlinx.coroutines.withContext
import java.util.function.Consumer
import worker.dispatch.ConfigScope

internal class DeleteScanLambda(
    private val deleter: DocumentDeleter,
    private val onDelete: (DownloadInfo) -> Unit
) {
    suspend fun invoke() {
        // The guards and the busy flag updates also run on this dispatcher, and the early exits
        // leave only the withContext block.
        withContext(ConfigScope.dispatcher) {
            if (deleter.items.isNullOrEmpty()) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 141),
                    StringDecoder.decode(byteArrayOf(), 120)
                )
                return@withContext
            }
            if (deleter.busy.get()) {
                Log.d(
                    XorBase64Decoder.decode(byteArrayOf(), 15),
                    XorBase64Decoder.decode(byteArrayOf(), 0)
                )
                return@withContext
            }

            for (task in deleter.items) {
                if (deleter.accepting.get()) {
                    deleter.busy.set(true)
                    task.cleanPackages(object : Consumer<Section> {
                        override fun accept(`object`: Section) {
                            // A null Section, or a Section whose items are null, is skipped
                            // without touching any file.
                            val group = `object` as Section?
                            group?.items?.let { items ->
                                for (docInfo in items) {
                                    // Only items whose deletion returns true reach onDelete. A
                                    // failed item is skipped silently and the loop continues with
                                    // the next one.
                                    if (DocumentDeleter.tryDelete(deleter, docInfo)) {
                                        onDelete(docInfo)
                                    }
                                }
                            }
                        }
                    })
                }
            }
            deleter.busy.set(false)
        }
    }
}
