/*
 * Deletes queued media tracks one at a time. enqueueAll fills the pending queue and starts
 * dispatchNext. dispatchNext takes the head request, records it as current and runs it through
 * runRequest. A RequestCallback reports each outcome and then calls dispatchNext again, so one
 * request finishes before the next starts. When a status needs a later answer, the outcome arrives
 * instead through handleResult, which acts on current.
 */
package app.gallery.request

import android.app.Activity
import android.content.Context
import app.log2.AppLog
import app.ad.functional.DownloadInfo
import app.ad.functional.ValueConsumer
import app.media.model2.Track
import app.gallery.dialog.task.SerialExecutor
import app.gallery.dialog.task.Task
import app.gallery.remove.impl.MediaDeleter
import app.gallery.remove.impl.RecycleRequest
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class RequestQueue {
    /**
     * A FIFO queue that enqueueAll fills and dispatchNext drains from the head.
     */
    val pending = LinkedBlockingQueue<PendingRequest>()
    /**
     * Set only by dispatchNext and never cleared here, so handleResult always acts on the most
     * recently dispatched request.
     */
    var current: PendingRequest? = null

    companion object {
        const val IDLE_STATE = 0

        init {
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 58)
        }
    }

    /**
     * Two requests are equal when their tracks share a trackId, whatever their callbacks hold, and
     * hashCode uses the same key.
     */
    class PendingRequest(val item: Track) {
        var callback: ((Boolean) -> Unit)? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as PendingRequest
            return item.trackId == that.item.trackId
        }

        override fun hashCode(): Int = Objects.hash(item.trackId)

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 40)).append(item)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 254))
                .append(callback)
            return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(byteArrayOf(), 251, builder)
        }
    }

    /**
     * Wraps the track in a RecycleRequest whose status listener is onStatus, then runs a
     * MediaDeleter on a new SerialExecutor. The given callback is the only path by which an
     * immediate result leaves this method.
     */
    fun runRequest(
        context: Context,
        request: PendingRequest,
        callback: ValueConsumer<Boolean>
    ) {
        AppLog.debug(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 51),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 140) + request.item.trackId
        )
        val track = request.item
        val executor = SerialExecutor()
        val onStatus = object : (RemoveStatus) -> Unit {
            override fun invoke(status: RemoveStatus) {
                // Ordinal 1 leaves the outcome to handleResult through request.callback
                when (status.ordinal) {
                    // Status ordinal 0 accepts true at once, so the queue moves on without
                    // handleResult. Ordinals other than 0 and 1 call neither callback.
                    0 -> {
                        AppLog.debug(
                            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 179),
                            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 121)
                        )
                        callback.accept(true)
                    }

                    1 -> {
                        AppLog.debug(
                            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 93),
                            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 101)
                        )
                        // Here this is the anonymous status listener, not the queue.
                        request.callback = ConsentResultHandler(this)
                    }
                }
            }
        }
        val recycleRequest = RecycleRequest(track, context, onStatus)
        executor.execute(
            MediaDeleter(
                Task.Value(
                    recycleRequest.data
                ), recycleRequest.context, recycleRequest.onResult
            )
        )
    }

    /**
     * Forwards one request's outcome to the caller's callback and then continues the chain. For
     * example, with three queued tracks the callback receives three values, each a track or null,
     * in queue order.
     */
    internal class RequestCallback(
        private val request: PendingRequest,
        private val queue: RequestQueue,
        private val context: Context,
        private val callback: ValueConsumer<Track?>
    ) : ValueConsumer<Boolean> {
        override fun accept(o: Boolean) {
            val isSuccess = o
            AppLog.debug(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 186),
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 41) + request.item.trackId
                        + o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 50) + isSuccess
            )
            // Whatever the branch, dispatchNext runs afterwards, so a failed request does not stop
            // the queue.
            if (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oO0o0o00(byteArrayOf(), 46, isSuccess)) {
                callback.accept(request.item)
            } else {
                callback.accept(null)
            }
            queue.dispatchNext(context, callback)
        }
    }

    fun dispatchNext(context: Context, callback: ValueConsumer<Track?>) {
        AppLog.debug(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 202),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228) + pending.size
        )
        if (pending.isNotEmpty()) {
            // poll already removes the head. remove(next) then drops one more queued request with
            // the same trackId, because equality is by trackId.
            val next = pending.poll()
            if (next != null) {
                AppLog.debug(
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 248),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 141) + next.item.trackId
                )
                current = next
                pending.remove(next)
                this.runRequest(context, next, RequestCallback(next, this, context, callback))
            }
        }
    }

    fun handleResult(requestCode: Int, resultCode: Int) {
        // Only request code 100 is handled, and any other code is ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                AppLog.debug(
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 77),
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 78) + current?.item?.trackId
                )
                // invoke returns Unit, which is never null, so the method returns whenever current
                // has a callback. Only a missing current or callback reaches the log below.
                current?.callback?.invoke(true)?.let { return }
                AppLog.debug(
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 212),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 90)
                )
            } else {
                AppLog.debug(
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 211),
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 93) + current?.item?.trackId
                )
                current?.callback?.invoke(false)?.let { return }
                AppLog.debug(
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 120),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 219)
                )
            }
        }
    }

    /**
     * Entries whose source is null are skipped. With an empty or all-null list, dispatchNext finds
     * nothing pending and returns without calling the callback.
     */
    fun enqueueAll(context: Context, list: List<DownloadInfo>, callback: ValueConsumer<Track?>) {
        for (mediaItem in list) {
            mediaItem.source?.let { track ->
                val request = PendingRequest(track)
                pending.add(request)
            }
        }
        this.dispatchNext(context, callback)
    }
}
