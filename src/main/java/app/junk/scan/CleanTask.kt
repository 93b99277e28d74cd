/*
 * Deletes the given entries through DocumentDeleter on the IO dispatcher. For each success, it
 * removes nodes with the same path from every group of the current queue feed, lowering the group
 * sortKey and the queue sequence by timestamps. Then, on the main dispatcher, it stores the queue
 * back into options.queue and reports the summed timestamps and removed entries to the listener.
 */
package app.junk.scan

import android.util.Log
import app.crypto.codec.XorBase64Decoder
import app.ad.functional.DownloadInfo
import core.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanTask(
    private val options: DocumentDeleter,
    private val entries: List<DownloadInfo>
) {
    suspend fun run() {
        var totalSize = 0L
        val removed = ArrayList<DownloadInfo>()

        val queue = options.queue.value
        val feed = queue?.queue

        // Starts at the queue's sequence, or 0 without a queue; for example, a sequence of 500
        // less a matched entry with timestamp 120 writes 380 back.
        var totalExpected = queue?.queue?.sequence ?: 0L

        withContext(Dispatchers.IO) {
            // With a null feed nothing is deleted, yet the main-dispatcher block still runs.
            feed?.let { current ->
                for (m in entries) {
                    // 先尝试删除文件
                    val deleted = DocumentDeleter.tryDelete(options, m)
                    DocumentDeleter.tryDelete(options, m)

                    // 只有文件删除成功才更新 UI 数据
                    if (deleted) {
                        // Runs once per matching node, so an entry whose path appears in two
                        // groups is added and subtracted twice.
                        val updateUi = {
                            totalSize += m.timestamp
                            removed.add(m)
                            totalExpected -= m.timestamp
                            queue?.queue?.sequence = totalExpected
                        }

                        // 仅移除各分组中 path 匹配的节点
                        for (group in current.items.orEmpty()) {
                            val iterator = group.items?.iterator() ?: continue
                            while (iterator.hasNext()) {
                                val n = iterator.next()
                                if (n.path == m.path) {
                                    Log.d(StringDecoder.decode(byteArrayOf(), 80), XorBase64Decoder.decode(byteArrayOf(), 23) + n.path)
                                    updateUi()
                                    group.sortKey -= n.timestamp
                                    // Removing through the iterator keeps the traversal valid
                                    // while nodes are dropped.
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            Log.d(XorBase64Decoder.decode(byteArrayOf(), 190), XorBase64Decoder.decode(byteArrayOf(), 190))
            queue?.capacity = 105
            options.queue.value = queue!!
            options.listener?.onBatch(totalSize, removed)
        }
    }
}
