/*
 * Checks, before an ad config fetch, that enough time has passed since the last recorded fetch.
 * fetchConfig reads the primary policy's timestamp through Loader, then the fallback policy's
 * timestamp through TimestampLoader, and throws AdsException with code 152 if either is still
 * within the interval. Each lazy ThrottlePolicy pairs a settings class with a storage class. The
 * settings class supplies a window from the session response (default 60 seconds) and a count of
 * 50, and the storage class returns the key fields decoded on this object. Loader also reads and
 * writes a retry count, which fetchConfig does not touch.
 */
package ads.core.loader

import ads.guard.TaskRequest
import ads.pipe.select.AdRegistry
import ads.throttle.ThrottlePolicy
import app.crypto.codec.ByteDecoder
import app.base.data.db.throttle.ThrottleDatabase
import app.base.data.store.prefs.StoreFactory
import app.util.codec.keyed.KeyedDecoder
import app.util.text.codec.TextDecoder
import com.tz.gg.pipe.AdsException
import kotlin.math.abs
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import protect.strings.codec.StringDecoder

/**
 * 抓取廣告配置前的時間閥門。
 *
 * 主、備兩組策略各自記錄上次的時間戳，距今未滿間隔就拋出 AdsException(152)。
 */
object AdsConfigFetcher {

    /**
     * These keys are decoded once, when the object is first initialised, and the UrlConfig and
     * FallbackUrlConfig getters return the stored values.
     */
    val primaryIndexKey: String = byteArrayOf().let {
        ByteDecoder.decode(it, 137)
        String(it, Charsets.UTF_8)
    }
    val primaryCountKey: String = byteArrayOf().let { KeyedDecoder.decode(it, 97, it, Charsets.UTF_8) }
    val primaryBaseKey: String = ByteDecoder.readString()
    val primaryTimestampKey: String = byteArrayOf().let { KeyedDecoder.decode(it, 229, it, Charsets.UTF_8) }
    val retryCountKey: String = byteArrayOf().let { KeyedDecoder.decode(it, 253, it, Charsets.UTF_8) }
    val fallbackIndexKey: String = byteArrayOf().let { KeyedDecoder.decode(it, 3, it, Charsets.UTF_8) }
    val fallbackCountKey: String = byteArrayOf().let { KeyedDecoder.decode(it, 248, it, Charsets.UTF_8) }
    val fallbackBaseKey: String = byteArrayOf().let { KeyedDecoder.decode(it, 124, it, Charsets.UTF_8) }
    val fallbackTimestampKey: String = byteArrayOf().let { KeyedDecoder.decode(it, 34, it, Charsets.UTF_8) }

    /**
     * Lazy, so its store is opened on first access, such as the first readLastFetch call.
     */
    val primaryPolicy by lazy {
        ThrottlePolicy(TtlConfig(), UrlConfig(), StoreFactory.open(StringDecoder.decode(byteArrayOf(), 69)))
    }

    val loader = Loader()

    val fallbackPolicy by lazy {
        ThrottlePolicy(FallbackTtlConfig(), FallbackUrlConfig(), StoreFactory.open(TextDecoder.decode(byteArrayOf(), 189)))
    }

    val timestampLoader = TimestampLoader()

    // ── 主策略配置 ────────────────────────────────────────────────────────────

    // 次數 50，時間窗取自配置，缺省 60 秒
    class TtlConfig : ThrottlePolicy.BaseSettings() {
        override fun getWindowSeconds(): Long {
            // Uses the response ttl only when both the session and its response are non-null;
            // otherwise it falls back to 60 seconds.
            val sess = AdRegistry.getSession(); if (sess != null) { val res = sess.getResponse(); if (res != null) return res.ttl }
            return 60
        }
        override fun getKey(): String = ""
        override fun getCount(): Int = 50
    }

    class UrlConfig : ThrottlePolicy.BaseStorage() {
        override fun getIndexKey() = primaryIndexKey
        override fun getBaseKey() = primaryBaseKey
        override fun getCountKey() = primaryCountKey
        override fun getTimestampKey() = primaryTimestampKey
    }

    // ── 備用策略配置 ──────────────────────────────────────────────────────────

    // 次數 50，時間窗取自配置，缺省 60 秒
    class FallbackTtlConfig : ThrottlePolicy.BaseSettings() {
        override fun getWindowSeconds(): Long {
            // Same fallback chain as TtlConfig, but it reads fallbackTtl.
            val sess = AdRegistry.getSession(); if (sess != null) { val res = sess.getResponse(); if (res != null) return res.fallbackTtl }
            return 60
        }
        override fun getKey(): String = ""
        override fun getCount(): Int = 50
    }

    class FallbackUrlConfig : ThrottlePolicy.BaseStorage() {
        override fun getIndexKey() = fallbackIndexKey
        override fun getBaseKey() = fallbackBaseKey
        override fun getCountKey() = fallbackCountKey
        override fun getTimestampKey() = fallbackTimestampKey
    }

    // ── 時間戳與計數讀寫 ─────────────────────────────────────────────────────

    class Loader {
        /** 主策略上次記錄的時間戳，沒有記錄時為 0。 */
        suspend fun readLastFetch(): Long {
            val key = primaryPolicy.settings.getKey()
            // awaitSingleOrNull gives null when no record exists, and that maps to 0. The elapsed
            // time is then the whole current epoch milliseconds, which exceeds any realistic
            // interval, so the check passes.
            val record = ThrottleDatabase.dao().findRecord(key).awaitSingleOrNull() ?: return 0L
            return record.timestamp
        }

        suspend fun readRetryCount(): Int {
            // The second argument is passed as the default count of 0.
            return ThrottleDatabase.dao().readCount(retryCountKey, 0).await()
        }

        /** 寫入計數並原樣返回。 */
        suspend fun awaitRetry(count: Int): Int {
            // await suspends until the write completes, so any failure surfaces here before count
            // is returned.
            ThrottleDatabase.dao().updateCount(retryCountKey, count).await()
            return count
        }
    }

    class TimestampLoader {
        /** 備用策略上次記錄的時間戳，沒有記錄時為 0。 */
        suspend fun load(): Long {
            val key = fallbackPolicy.settings.getKey()
            val record = ThrottleDatabase.dao().findRecord(key).awaitSingleOrNull() ?: return 0L
            return record.timestamp
        }
    }

    // ── 公開入口 ──────────────────────────────────────────────────────────────

    /**
     * 檢查主、備兩組時間戳，距今未滿間隔就拋出 AdsException(152)。
     *
     * @param request 寫入異常訊息的請求
     */
    suspend fun fetchConfig(request: TaskRequest) {
        // A missing session or response gives the default interval, for example 120 × 1000 =
        // 120000 ms; a fetchInterval of 30 gives 30000 ms.
        val response = AdRegistry.getSession()?.getResponse()
        // 間隔以秒配置，缺省 120 秒
        val intervalMs = (response?.fetchInterval ?: 120L) * 1000L

        val lastFetch = loader.readLastFetch()
        // abs treats a timestamp in the future as recent too. For example, now = 1000000 and last
        // = 1050000 give a difference of 50000, which is below 120000, so this throws.
        if (abs(System.currentTimeMillis() - lastFetch) < intervalMs) {
            val message = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 110))
                .append(request)
                .append(StringDecoder.decode(byteArrayOf(), 124))
            val bytes = byteArrayOf()
            if (bytes.isNotEmpty()) for (i in 29 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (38 xor bytes[0].toInt()).toByte()
            // The message is the prefix, then the request's string form, the suffix, the byte
            // text, a space and intervalMs, so it ends with something like " 120000".
            throw AdsException(152, message.append(String(bytes, Charsets.UTF_8)).append(' ').append(intervalMs).toString())
        }

        // The fallback timestamp is only consulted after the primary check has passed.
        val lastTimestamp = timestampLoader.load()
        // Elapsed time equal to the interval counts as passed; a difference of exactly 120000 with
        // the default interval returns normally.
        if (abs(System.currentTimeMillis() - lastTimestamp) >= intervalMs) {
            return
        }

        val message = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 137))
            .append(request)
            .append(StringDecoder.decode(byteArrayOf(), 118))
        val bytes = byteArrayOf()
        if (bytes.isNotEmpty()) for (i in 14 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 29).toByte()
        // Uses the same code 152 and message layout as the primary branch, so callers can tell the
        // two apart only by the text.
        throw AdsException(152, message.append(String(bytes, Charsets.UTF_8)).append(' ').append(intervalMs).toString())
    }

}
