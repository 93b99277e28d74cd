/*
 * Runs the deleter's clean tasks and collects every Section they report into one shared Feed,
 * passing that same Feed to onFeed after each addition. The Feed is wrapped in a Limit, which is
 * posted to the deleter's queue once the task loop ends. The busy flag marks the run, and the
 * accepting flag decides whether each task is started.
 */
package app.junk.scan

import android.util.Log
import app.ad.functional.Feed
import app.ad.functional.Limit
import app.ad.functional.Section
import app.crypto.codec.XorBase64Decoder
import common.text.StringDecoder
import java.util.function.Consumer

internal class DeleteDispatchLambda(
    private val deleter: DocumentDeleter,
    private val onFeed: (Feed) -> Unit
) {
    operator fun invoke() {
        // A new Feed is built on every invocation, so sequence and items always start empty.
        val feed = Feed(
            sequence = 0L,
            items = mutableListOf()
        )
        val limit = Limit(
            queue = feed
        )

        // With no tasks, or with a run already marked busy, the method logs and returns without
        // posting anything to the queue.
        if (deleter.items.isNullOrEmpty()) {
            Log.d(
                XorBase64Decoder.decode(byteArrayOf(), 45),
                StringDecoder.decode(byteArrayOf(), 15)
            )
            return
        }
        if (deleter.busy.get()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 161),
                XorBase64Decoder.decode(byteArrayOf(), 255)
            )
            return
        }

        for (task in deleter.items) {
            if (deleter.accepting.get()) {
                deleter.busy.set(true)
                task.cleanPackages(object : Consumer<Section> {
                    override fun accept(`object`: Section) {
                        val group = `object` as Section
                        if (feed.items != null) {
                            feed.items!!.add(group)
                        }
                        // sequence is a running sum of sort keys: sections with sortKey 3 and then
                        // 5 give 3, then 8.
                        feed.sequence += group.sortKey
                        onFeed(feed)
                    }
                })
            }
        }

        deleter.queue.postValue(limit)
        deleter.busy.set(false)
    }
}
