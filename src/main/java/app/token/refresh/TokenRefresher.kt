/*
 * On perform, launches a coroutine in the app-wide scope that decrements two counters by one and
 * then checks a stored timestamp against a configured refresh period. The store counter, when
 * positive, is written back decremented and logged with accountId. The second counter is read and
 * saved through the popup codec under the store's key. Config is loaded once, on first perform.
 */
package app.token.refresh

import app.lib.common.core.log.writer.Logger
import app.lib.common.core.popup.base.BasePopup
import app.sdk.module.core.action.Action
import ads.pipe.select.Settings2
import ads.pipe.select.Storage
import app.util.text.builder.StringAppends
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import runtime.scope.AppScope
import text.cipher.StringCipher
import kotlin.math.abs
import kotlin.math.max

abstract class TokenRefresher(val accountId: Any) : Action {

    abstract fun loadConfig(): Settings2

    abstract fun getConfigStore(): Storage

    abstract fun getLogger(): Logger.LogWriter

    val store: Storage by lazy { getConfigStore() }
    /**
     * Kept as a Lazy so loadConfig runs only on first access inside perform.
     */
    private val configHolder = lazy { loadConfig() }

    override fun perform() {
        AppScope.instance.launch {
            // 清理counter, 添加记录日志
            val count = store.loadCurrent()
            // Zero or negative counts are left as they are, so this counter never goes below zero;
            // 3 becomes 2.
            if (count > 0) {
                val remaining = count - 1
                store.storeCount(remaining)
                val logger = getLogger()
                val builder = StringBuilder()
                // inline-decoded string: undo the chained xor, then xor the first byte with the key
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (162.toByte().toInt() xor bs[0].toInt()).toByte()
                builder.append(String(bs))
                StringAppends.appendValue(byteArrayOf(), 95, builder, remaining)
                logger.write(
                    builder.append(StringCipher.decode(byteArrayOf(), 63))
                        .append(accountId)
                        .append(StringCipher.decode(byteArrayOf(), 138))
                        .toString()
                )
            }
            // 清理codec count
            val token = store.key
            if (!token.isNullOrEmpty()) {
                // Any exception from decoding, including an empty flow for first(), falls back to
                // 0, which skips the save below.
                val current: Int = try {
                    BasePopup.instance.codec().decode(token, 0).first()
                } catch (e: Exception) {
                    0
                }
                if (current > 0) {
                    BasePopup.instance.codec().saveCount(token, current - 1)
                }
            }
            // 判断上次时间是否在刷新周期内
            val lastClear = store.loadTimestamp()
            val settings = configHolder.value
            // The value is in seconds; a missing or non-numeric value gives 0, which turns the
            // period check off, while "60" gives 60000 ms.
            val configExpire = settings.key.toLongOrNull() ?: 0L
            val refreshMillis = configExpire * 1000L
            if (lastClear > 0L && refreshMillis > 0L) {
                // The absolute difference treats a future timestamp by its distance; once more
                // than the period has passed, the coroutine ends without calling delayMillis.
                val diff = abs(System.currentTimeMillis() - lastClear)
                if (diff > refreshMillis) return@launch
                // With lastClear 100000 and period 60000 this gives 39000; any negative result is
                // clamped to 0.
                val validCurrent = max(lastClear - refreshMillis - 1000L, 0L)
                store.delayMillis(validCurrent)
            }
        }
    }
}
