/*
 * Acts as the callback for a stored download record. An empty record starts a new DownloadManager
 * download. A positive numeric record is looked up, and its state is passed to
 * DownloadHelper.handleState. Any other record is only logged as a warning. A new download derives
 * a file name from the URL, makes sure the public Downloads directory exists, enqueues the request
 * and stores the returned ID under the tag, so the next call for that tag takes the lookup path.
 */
package app.download.receiver

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.core.storage.DownloadRecords
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.codec.TextDecoder

/**
 * 处理已记录的下载ID：
 * 无记录时创建DownloadManager下载任务，
 * 有记录时查询并处理该任务的状态
 */
class EnqueueDownloadLambda(val quoteUrl: String, val nameTag: String) : (String) -> Unit {
    override fun invoke(result: String) {
        // A non-numeric record becomes 0 through the toLongOrNull fallback, so it lands in the
        // warning branch, as 0 or a negative ID would.
        if (result.isEmpty()) enqueueDownload(nameTag, quoteUrl)
        else (result.toLongOrNull() ?: 0L).also { id ->
            if (id > 0L) {
                // 已有下载任务
                DownloadHelper.queryState(id).also { state ->
                    DownloadHelper.logger().debug(
                        "${TextDecoder.decode(byteArrayOf(), 177)}$state${StringDecoder.decode(byteArrayOf(), 98)}$nameTag" +
                            "${StringDecoder.decode(byteArrayOf(), 74)}$quoteUrl${TextDecoder.decode(byteArrayOf(), 65)}$result"
                    )
                    DownloadHelper.handleState(state)
                }
            } else {
                // 记录的下载ID无效
                DownloadHelper.logger().warn(
                    "${StringDecoder.decode(byteArrayOf(), 69)}$nameTag${TextDecoder.decode(byteArrayOf(), 232)}$quoteUrl" +
                        "${StringDecoder.decode(byteArrayOf(), 64)}$result"
                )
            }
        }
    }


    /**
     * 创建DownloadManager下载任务
     */
    private fun enqueueDownload(tag: String, url: String) {
        // 取第一个'?'之前最后一个'/'之后的文本作为文件名
        val saveFileName = if (url.isNotEmpty()) {
            val queryIndex = url.indexOf('?')
            if (queryIndex != -1) {
                // The name is taken from the last '/' before the query. For example, "h/f.apk?v=2"
                // has '?' at index 7 and '/' at index 1, which gives substring(2, 7) = "f.apk".
                // With no '/' before the '?', lastIndexOf returns -1 and the name starts at index
                // 0.
                url.substring(url.lastIndexOf('/', queryIndex) + 1, queryIndex)
            } else {
                // A URL with no '/' is used whole as the name, and a URL ending in '/' yields an
                // empty name.
                url.substring(url.lastIndexOf('/') + 1)
            }
        } else {
            ""
        }
        // The result of mkdirs is not checked, so enqueueing goes ahead even if the directory
        // could not be created.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .also { dir -> if (!dir.exists()) dir.mkdirs() }
        createDownloadByDownloadManager(tag, url, saveFileName)
        // The toast is posted to the main dispatcher so that it shows on the main thread, whatever
        // thread invoke runs on.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(DownloadHelper.appContext(), StringDecoder.decode(byteArrayOf(), 67), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 创建DownloadManager下载任务
     */
    private fun createDownloadByDownloadManager(tag: String, url: String, saveFileName: String) {
        Uri.parse(url).let { uri ->
            DownloadManager.Request(uri)
                // 允许在WIFI及移动网络下下载
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle("${StringDecoder.decode(byteArrayOf(), 229)}$tag]") // 设置通知栏标题及描述
                .setDescription(TextDecoder.decode(byteArrayOf(), 177))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, saveFileName)
        }.let(DownloadHelper.downloadManager()::enqueue).also { downloadId ->
            DownloadRecords.put(tag, downloadId.toString())
            // The ID is already recorded at this point, so the log line runs only after enqueue
            // and put have both returned.
            DownloadHelper.logger().info(
                "${StringDecoder.decode(byteArrayOf(), 96)}$tag${TextDecoder.decode(byteArrayOf(), 216)}$url" +
                    "${StringDecoder.decode(byteArrayOf(), 65)}$downloadId"
            )
        }
    }
}
