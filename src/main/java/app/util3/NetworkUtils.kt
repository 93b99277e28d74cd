/*
 * Answers whether the device has a usable network. It uses the capabilities API on Android 10 and
 * up and the deprecated NetworkInfo check below that. Both paths get the ConnectivityManager from
 * the property below, which is looked up anew on each call, and any exception during the check
 * yields false.
 */
package app.util3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.crypto.codec.XorBase64Decoder
import app.progress.context.getApplicationContext2

/**
 * 网络工具类
 *
 */
object NetworkUtils {
    /**
     * 判断网络是否连接
     *
     */
    fun isNetworkAvailable(): Boolean {
        return try {
            val connectivityManager = connectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 对于Android 10及更高版本
                val network = connectivityManager.activeNetwork
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(network)
                // True only when the active network reports cellular, Wi-Fi or Ethernet transport.
                // A null network or null capabilities makes every test false, so a network with
                // only other transports counts as unavailable.
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) == true || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                // 对于旧版本，使用已弃用的方法
                @Suppress("deprecation") val activeNetworkInfo =
                    connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取 ConnectivityManager
     *
     */
    val connectivityManager: ConnectivityManager
        get() {
            // The cast throws when both lookups return null, and isNetworkAvailable catches that
            // and returns false.
            val service: ConnectivityManager = (getApplicationContext2().getSystemService(
                XorBase64Decoder.decode(byteArrayOf(), 11)
            ) ?: getApplicationContext2().getSystemService(ConnectivityManager::class.java)
            ) as ConnectivityManager
            return service
        }
}
