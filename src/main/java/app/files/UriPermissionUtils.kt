/*
 * Decides whether storage access is already granted and, if not, sends the user to a router screen
 * to grant it. requestUriAccess reports true at once when the app is ready and a stored flag is
 * set, or when a persisted read grant on one fixed URI exists. Otherwise it navigates with
 * returnPath attached and reports false.
 */
package app.files

import android.content.Context
import android.os.Build
import app.analytics.gate.AppProxy
import app.storage.util.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.codec.XorBase64Decoder
import codec.strings.StringDecoder

object UriPermissionUtils {

    // Android 11 (API 30) and above.
    @JvmStatic
    fun isScopedStorageAvailable(): Boolean {
        // For example, SDK 29 returns false and SDK 30 returns true.
        return Build.VERSION.SDK_INT >= 30
    }

    @JvmStatic
    fun hasPersistedUriPermission(context: Context): Boolean {
        // Below API 30 no grant is checked and access is assumed.
        if (!isScopedStorageAvailable()) return true
        try {
            val persistedPermissions = context.contentResolver.persistedUriPermissions
            for (perm in persistedPermissions) {
                if (perm.isReadPermission && perm.uri.toString() == StringDecoder.decode(byteArrayOf(), 232)) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Any resolver failure is printed and then read as no permission.
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun requestUriAccess(context: Context, returnPath: String, callback: (Boolean) -> Unit) {
        if (AppProxy.isAppReady() && PrefsStore.getBoolean2(StringDecoder.decode(byteArrayOf(), 164), false)) {
            callback.invoke(true)
            return
        }
        if (hasPersistedUriPermission(context)) {
            callback.invoke(true)
        } else {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 189))
                .withString(XorBase64Decoder.decode(byteArrayOf(), 89), returnPath)
                .navigation()
            // False is sent as soon as navigation starts; the user's later choice is not awaited.
            callback.invoke(false)
        }
    }
}
