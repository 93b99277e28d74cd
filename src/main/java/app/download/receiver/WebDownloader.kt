/*
 * Provides a routed IDownloader. It registers a DownloadWatcher broadcast receiver once per
 * instance. For each URL, it reads a stored record keyed by a hash of that URL and hands the
 * record to EnqueueDownloadLambda, which either enqueues a new download or checks an existing one.
 */
package app.download.receiver

import android.content.Context
import android.content.IntentFilter
import app.core.storage.DownloadRecords
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import io.reactivex.rxkotlin.subscribeBy
import okio.ByteString.Companion.toByteString
import java.nio.ByteBuffer

@Route(path = "/extsrv/downloader")
class WebDownloader : IDownloader {

    lateinit var downloadWatcher: DownloadWatcher

    override fun init(context: Context?) {
        // A null context, or a second call after the watcher is set, does nothing.
        if (context != null && !::downloadWatcher.isInitialized) {
            downloadWatcher = DownloadWatcher(context)
            downloadWatcher.also {
                // The receiver is registered only when the watcher's flag flips from false to
                // true, so registerReceiver runs at most once for this watcher.
                if (it.registered.compareAndSet(false, true)) {
                    val filter = IntentFilter().apply {
                        addAction(StringDecoder.decode(byteArrayOf(), 192))
                        addAction(StringDecoder.decode(byteArrayOf(), 1))
                    }
                    it.appContext.registerReceiver(it, filter)
                }
            }
        }
    }

    override fun download(url: String) {
        val lazyDownloadTag = StringDecoder.decode(byteArrayOf(), 231)
        val hashCode = url.hashCode()
        // The hash becomes four big-endian bytes, so a hashCode of 255 gives hex "000000ff". URLs
        // with the same hashCode share one record.
        val hashBytes = ByteBuffer.allocate(4).putInt(hashCode).array()
        val lazyFlag = DownloadRecords.keyOf(lazyDownloadTag, hashBytes.toByteString().hex())
        // lazyFlag is also passed as the tag, so the new download ID is recorded under the same
        // string that is read here.
        DownloadRecords.storage().read(lazyFlag).subscribeBy(onSuccess = EnqueueDownloadLambda(url, lazyFlag))
    }
}
