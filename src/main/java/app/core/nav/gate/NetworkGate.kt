/*
 * Decides whether a sync request may go ahead, and picks a timeout from connectivity.
 * getTimeoutMillis checks the active network and a stored long value. Unless bypassed, syncNow
 * checks for a handler and for the session's last update time. It then records the current time,
 * calls pendingCallback with true and cancels pendingJob. syncNow clears both pending fields only
 * after a successful pass.
 */
package app.core.nav.gate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.di.AppComponentHolder
import app.config.online.SessionManager
import app.ad.functional.ValueConsumer
import ads.banner.adapter.SettingsBase
import app.core.nav.log.DebugLog
import app.storage.kv2.KvStore
import app.crypto.codec.text.impl.StringDecoder
import app.crypto.format.append.StringAppender
import kotlinx.coroutines.Job

/**
 * 网络门控：在线检测与同步请求的放行判断。
 */
class NetworkGate {
    /**
     * Work waiting on the next sync; it is cancelled and dropped once syncNow lets a sync through.
     */
    var pendingJob: Job? = null

    var pendingCallback: ValueConsumer<Boolean>? = null

    fun getTimeoutMillis(): Long {
        val ctx = AppComponentHolder.baseAppComponent.appContext
        val netType = try {
            val connectivityManager =
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and later, a cellular, Wi-Fi or Ethernet transport on the active network
            // counts as connected, and null capabilities count as offline.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                @Suppress("DEPRECATION") val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo?.isConnected ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while querying connectivity is treated as no connection.
            false
        }

        // When offline, the result is 0 and the store is not read.
        val retryTime =
            if (netType) {
                val prefs = KvStore.instance
                val retryTime = prefs.kv.decodeLong(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(ByteArray(0), 143), 0L)
                // A stored value below 1000, including the default 0 for an absent key, gives
                // 10000 ms; for example, 1500 gives 3000 ms.
                val timeoutTime = if (retryTime < 1000) 10000L else 3000L
                timeoutTime
            } else 0L

        return retryTime
    }

    fun syncNow(
        source: String,
        bypass: Boolean = false,
    ): Boolean {
        val tag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(ByteArray(0), 190)
        val builder = StringBuilder()
        StringAppender.appendDecoded(ByteArray(0), 206, builder, source)
        DebugLog.logInfo(
            tag,
            builder.append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(ByteArray(0), 114)).append(bypass)
                .toString(),
        )

        // With bypass set, both checks below are skipped, so a sync is allowed even with no
        // handler or no last update time.
        if (!bypass) {
            if (SettingsBase.instance.getHandler() == null) {
                DebugLog.logInfo(
                    StringDecoder.decode(ByteArray(0), 202),
                    StringDecoder.decode(ByteArray(0), 188),
                )
                return false
            }
            val lastUpdate = SessionManager.lastUpdateTime.get()
            // A missing or negative last update time blocks the sync, while zero passes.
            if (lastUpdate == null || lastUpdate < 0L) {
                DebugLog.logInfo(
                    StringDecoder.decode(ByteArray(0), 242),
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                        ByteArray(0),
                        109
                    ) + lastUpdate + StringDecoder.decode(
                        ByteArray(0),
                        250
                    ),
                )
                return false
            }
        }

        DebugLog.logInfo(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(ByteArray(0), 60),
            StringDecoder.decode(ByteArray(0), 30),
        )

        // Records when this sync was let through.
        KvStore.instance.kv.encode(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(ByteArray(0), 253),
            System.currentTimeMillis()
        )

        // The callback gets true and is then cleared, so a later syncNow won't call it again
        // unless it is set anew.
        pendingCallback?.accept(true)
        pendingCallback = null

        pendingJob?.cancel()
        pendingJob = null

        return true
    }

    /**
     * A lazily created shared instance; Kotlin's default lazy mode is synchronized, so concurrent
     * first access creates only one instance.
     */
    companion object GateCompanion {
        val lazyInstance: Lazy<NetworkGate> = lazy { NetworkGate() }
    }
}
