/*
 * Runs one cleaning pass on the IO dispatcher, reporting progress through a Limit object posted to
 * the deleter's queue. It posts capacity 100 before work and 102 after every task has been
 * visited. The pass ends early through finishBatch when there are no tasks or another pass holds
 * the busy flag. Each task's sections are collected into a Feed attached to the same Limit.
 */
package app.junk.scan

import android.util.Log
import app.ad.functional.Feed
import app.ad.functional.Limit
import app.analytics.gate.HookDispatcher
import app.cleaner.task.CleanTask
import app.crypto.codec.XorBase64Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import strings.codec.StringDecoder

/**
 * Reads the deleter's queue, items, busy and accepting state, so those must be set before scan is
 * called.
 */
class ScanCoroutine(private val scanner: DocumentDeleter) {

    suspend fun scan() = withContext(Dispatchers.IO) {
        val limit = Limit()
        limit.capacity = 100
        this@ScanCoroutine.scanner.queue.postValue(limit)
        Log.d(XorBase64Decoder.decode(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 252))
        HookDispatcher.onEvent(XorBase64Decoder.decode(byteArrayOf(), 34))
        val feed = Feed(sequence = 0L, items = ArrayList())
        // The feed is attached after the first post, on that same Limit object.
        limit.queue = feed
        val tasks = this@ScanCoroutine.scanner.items
        // An empty or null task list ends the batch at once and never posts capacity 102.
        if (tasks == null || tasks.isEmpty()) {
            Log.d(XorBase64Decoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 171))
            DocumentDeleter.finishBatch(this@ScanCoroutine.scanner, limit)
            return@withContext
        }
        // This return sits outside the try, so a pass that finds the deleter busy leaves the
        // running pass's flag set.
        if (this@ScanCoroutine.scanner.busy.get()) {
            DocumentDeleter.finishBatch(this@ScanCoroutine.scanner, limit)
            Log.d(StringDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 92))
            return@withContext
        }
        try {
            val iterator = tasks.iterator()
            while (iterator.hasNext()) {
                val task: CleanTask = iterator.next()

                // While accepting is false a task is skipped, not aborted, and the loop keeps
                // visiting the rest.
                if (this@ScanCoroutine.scanner.accepting.get()) {
                    this@ScanCoroutine.scanner.busy.set(true)
                    // Every section is appended and its sortKey added to sequence, so sortKeys 3
                    // and 5 leave sequence at 8; each section also triggers a report.
                    val item = task.cleanPackages { section ->
                        var itypes = feed.items
                        if (itypes != null) {
                            itypes.add(section)
                        }
                        feed.sequence = feed.sequence + section.sortKey
                        DocumentDeleter.reportFailure(scanner, limit)
                        Unit
                    }
                    // A true result reports once more and pauses 100 ms, a point where
                    // cancellation can stop the pass.
                    if (item) {
                        DocumentDeleter.reportFailure(this@ScanCoroutine.scanner, limit)
                        delay(100L)
                    }
                }
            }
            val defaultCode = DocumentDeleter.DEFAULT_CODE
            // Reached only when the loop finishes without throwing.
            limit.capacity = 102
            this@ScanCoroutine.scanner.queue.postValue(limit)
            Log.d(StringDecoder.decode(byteArrayOf(), 209), XorBase64Decoder.decode(byteArrayOf(), 126))
            HookDispatcher.onEvent(XorBase64Decoder.decode(byteArrayOf(), 16))
        } finally {
            // a failed or cancelled scan frees the deleter too
            this@ScanCoroutine.scanner.busy.set(false)
        }
    }

}
