/*
 * Keeps up to MAX_SIZE distinct queries, newest first, and hands out increasing request ids that
 * are written into intents. The LinkedList holds the order and the HashSet gives fast membership
 * checks. addRecent skips empty or known queries, adds new ones to both collections, then trims
 * the oldest.
 */
package app.history

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import app.support.DebugLog.StringDecoder.StringDecryptorHelper.XorBase64Decoder
import app.common.lib.core.util.log.Logger
import shared.text.StringDecoder

/**
 * Keeps the most recent queries and hands out request ids.
 */
object SearchHistory {

	const val MAX_SIZE = 10
	val requestCounter = lazy {
		// The seed is the current time modulo 0xFFFF. For example, 1000070000 ms gives a seed of
		// 5900, so the first id is "5901".
		AtomicInteger((System.currentTimeMillis() % 0xFFFF).toInt())
	}
	val recentSet = HashSet<String>(32)
	val recentQueue: LinkedList<String> = LinkedList()

	/**
	 * Records the query carried by [intent]; returns "" when it was already recorded.
	 */
	fun addRecent(intent: Intent): String {
		val q = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 157)) ?: ""
		if (q.isEmpty()) return XorBase64Decoder.decode(byteArrayOf(), 128)
		val added = if (q.isNotEmpty()) {
			val newEntry = !recentSet.contains(q)
			getLogger().debug(StringDecoder.decode(byteArrayOf(), 104) + newEntry + XorBase64Decoder.decode(byteArrayOf(), 163) + q)
			newEntry
		} else false
		// A query already in recentSet returns "" here, so a repeated query is not moved to the
		// front.
		if (!added) return ""

		if (q.isNotEmpty()) {
			synchronized(recentSet) {
				recentQueue.addFirst(q)
				recentSet.add(q)
			}
			getLogger().debug(StringDecoder.decode(byteArrayOf(), 92) + q)

			// Drop the oldest entries beyond the limit.
			if (recentQueue.size > MAX_SIZE) {
				synchronized(recentSet) {
					// Each query polled from the tail is also removed from the set, so both
					// collections hold the same queries. An 11th new query drops the oldest one.
					while (recentQueue.size > MAX_SIZE) {
						val removed = recentQueue.pollLast() ?: break
						recentSet.remove(removed)
					}
				}
			}
		}

		return q
	}

	fun getLogger() = Logger.forTag(StringDecoder.decode(byteArrayOf(), 159))

	fun assignRequestId(intent: Intent): String {
		val req = requestCounter.value.incrementAndGet().toString()
		intent.putExtra(XorBase64Decoder.decode(byteArrayOf(), 99), req)
		return req
	}

	init {
		XorBase64Decoder.decode(byteArrayOf(), 102)
		StringDecoder.decode(byteArrayOf(), 200)
	}
}
