/*
 * Holds the configuration and shared state for a deletion run: the clean tasks, a code and a
 * listener taken from a Builder, the accepting and busy flags, and an observable queue of Limit
 * values. The scan lambdas read the flags and tasks, call tryDelete to remove single items, and
 * post Limit values to the queue. reportFailure and finishBatch stamp a Limit with a fixed
 * capacity before posting it.
 */
package app.junk.scan

import android.provider.DocumentsContract
import android.util.Log
import app.analytics.gate.HookDispatcher
import app.ad.functional.DownloadInfo
import app.ad.functional.Limit
import app.cleaner.task.CleanTask
import app.storage.util.FileUtils2
import app.core.di.AppComponentHolder
import app.crypto.codec.XorBase64Decoder
import app.model.live.ObservableValue
import common.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DocumentDeleter(
    builder: Builder
) {
    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Public route to the private delete, so code outside the class can remove one item.
         */
        fun tryDelete(deleter: DocumentDeleter, item: DownloadInfo): Boolean {
            return deleter.delete(item)
        }

        init {
            StringDecoder.decode(byteArrayOf(), 134)
        }

        fun reportFailure(deleter: DocumentDeleter, limit: Limit) {
            // The capacity is set before postValue, so observers receive the Limit already
            // carrying 101.
            limit.capacity = 101
            deleter.queue.postValue(limit)
            Log.d(XorBase64Decoder.decode(byteArrayOf(), 193), XorBase64Decoder.decode(byteArrayOf(), 193))
        }

        fun finishBatch(deleter: DocumentDeleter, limit: Limit) {
            // Unlike reportFailure, this stamps 103 and also dispatches a hook event after posting
            // and logging.
            limit.capacity = 103
            deleter.queue.postValue(limit)
            Log.d(XorBase64Decoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 84))
            HookDispatcher.dispatch(XorBase64Decoder.decode(byteArrayOf(), 54))
        }
    }

    /**
     * accepting starts true and busy starts false, so a new deleter lets its first run through.
     */
    val accepting = AtomicBoolean(true)
    val busy = AtomicBoolean(false)
    /**
     * Falls back to DEFAULT_CODE, which is 0, when the builder's code was never set.
     */
    val code: Int = builder.code ?: DEFAULT_CODE
    val items: List<CleanTask>? = builder.items
    val listener: DocumentDeleter.Listener? = builder.listener
    val queue = ObservableValue<Limit>()

    // Content URIs are removed through the document provider, plain paths directly.
    private fun delete(docInfo: DownloadInfo): Boolean {
        val uri = docInfo.contentUri
        if (uri != null) {
            // Any exception from the content resolver call becomes false instead of propagating to
            // the scan loop.
            return try {
                val baseAppComponent = AppComponentHolder.baseAppComponent
                val context = baseAppComponent.context
                DocumentsContract.deleteDocument(context.getContentResolver(), uri)
            } catch (e: Exception) {
                false
            }
        } else {
            return FileUtils2.delete(docInfo.path)
        }
    }


    class Builder {
        var code: Int? = null
        var items: List<CleanTask>? = null
        var listener: DocumentDeleter.Listener? = null

        /**
         * Each setter returns the same builder, so calls can be chained.
         */
        fun setItems(items: List<CleanTask>): Builder {
            this.items = items
            return this
        }

        fun setCode(code: Int): Builder {
            this.code = code
            return this
        }
    }

    interface Listener {
        fun onBatch(groupId: Long, items: List<DownloadInfo>)
    }
}
