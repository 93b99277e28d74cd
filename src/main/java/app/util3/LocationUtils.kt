/*
 * Starts system screens and checks location state for callers that have no activity at hand. Each
 * of the three launchers builds an intent, adds FLAG_ACTIVITY_NEW_TASK so it can start from a
 * non-activity context, and calls startActivity. The two properties query the location service and
 * a runtime permission each time they are read, and nothing is cached.
 */
package app.util3

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.core.content.ContextCompat
import app.crypto.codec.XorBase64Decoder
import app.progress.context.getApplication
import app.progress.context.getApplicationContext2
import support.strings.StringDecoder

/**
 * 位置工具类
 * 处理位置信息相关操作
 *
 */
object LocationUtils {
    init {
        // 类加载时预先解码，结果未使用
        XorBase64Decoder.decode(byteArrayOf(), 156)
    }

    /**
     * 以新任务启动指定动作的页面
     * @return 始终为 true
     */
    fun startActionActivity(): Boolean {
        val intent =
            Intent(StringDecoder.decode(byteArrayOf(), 35))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getApplicationContext2().startActivity(intent)
        // Returns true whenever startActivity returned without throwing, so the result says
        // nothing beyond that.
        return true
    }

    /** Opens the system location settings page (the Wi-Fi list's "location off" row). */
    fun openLocationSettings() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getApplicationContext2().startActivity(intent)
    }

    /**
     * 检查位置服务是否已开启
     * @return 位置服务是否已开启
     */
    val isLocationEnabled: Boolean
        /**
         * 检查位置服务是否已开启
         * @return 位置服务是否已开启
         */
        get() {
            // Falls back to the typed getSystemService lookup when the name-based lookup returns
            // null; the cast throws if both give null.
            val locationManager = (getApplication().getSystemService(
                XorBase64Decoder.decode(byteArrayOf(), 88)
            ) ?: getApplication().getSystemService(LocationManager::class.java)
            ) as LocationManager
            return locationManager.isProviderEnabled(
                XorBase64Decoder.decode(byteArrayOf(), 14)
            )
        }

    /**
     * 检查权限是否已授予
     * @return 权限是否已授予
     */
    val isPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            getApplication(),
            StringDecoder.decode(byteArrayOf(), 129)
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * 以当前包名为数据，用新任务启动指定动作的页面
     */
    fun startPackageActivity() {
        val intent = Intent(XorBase64Decoder.decode(byteArrayOf(), 121))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package name becomes the scheme-specific part of the data URI, with no fragment.
        intent.data = Uri.fromParts(
            XorBase64Decoder.decode(byteArrayOf(), 30),
            getApplication().packageName,
            null
        )
        getApplicationContext2().startActivity(intent)
    }
}
