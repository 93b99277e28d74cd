package app.analytics.gate

import android.provider.Settings
import app.storage.util.AppContext

/** The app's own gate to its identity and consent state. */
object AppProxy {
    private const val PREFS = "app_proxy"
    private const val KEY_PRIVACY = "privacy_accepted"

    private fun prefs() = AppContext.context.getSharedPreferences(PREFS, 0)

    @JvmStatic
    fun isAppReady(): Boolean = runCatching { AppContext.context }.isSuccess

    @JvmStatic
    fun isPrivacyAccepted(): Boolean = prefs().getBoolean(KEY_PRIVACY, false)

    @JvmStatic
    fun getAppPackageName(): String = AppContext.context.packageName

    fun getPackageName(): String = getAppPackageName()

    fun getAppId(): String = ""

    fun getAppKey(): String = ""

    fun getChannel(): String = ""

    fun getBuildType(): String = ""

    fun getSdkVersion(): String = android.os.Build.VERSION.SDK_INT.toString()

    fun getDeviceId(): String =
        Settings.Secure.getString(AppContext.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
