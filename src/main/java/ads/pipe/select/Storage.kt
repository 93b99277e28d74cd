package ads.pipe.select

/** A refresher's stored state: its counter, the key of its counted item, and the time of its last clearing. */
interface Storage {
    val key: String?

    suspend fun loadCurrent(): Int

    suspend fun storeCount(count: Int)

    suspend fun loadTimestamp(): Long

    suspend fun delayMillis(millis: Long)
}
