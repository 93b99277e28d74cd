package app.analytics.gate

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.lib.core.util.log.Logger
import app.storage.util.AppContext

/** The app's state as the start sets it: set up or not, in its plain ("ready") mode or not, privacy consent given or not. */
object AppProxy {
    /** True once the app's own set-up has run. */
    @JvmStatic
    var initialized = false

    /** True while the app runs in its plain mode (set from the start); observed by the start-up modules. */
    @JvmStatic
    val readyFlag = MutableLiveData(false)

    /** When the scenes last built their texts anew for an activity launch, and the key they did it under. */
    @JvmStatic
    var lastConfigTime = 0L

    @JvmStatic
    val configItemKey: String = ""

    @JvmStatic
    fun isAppReady(): Boolean = readyFlag.value == true

    private val prefs get() = AppContext.context.getSharedPreferences("app_proxy", Context.MODE_PRIVATE)

    @JvmStatic
    fun isPrivacyAccepted(): Boolean = prefs.getBoolean("privacy_accepted", false)

    /** The start's own store (the online config's answer and update times); a write is done when its Completable is. */
    @JvmStatic
    val pendingStart = StartStore()

    class StartStore {
        fun putLong(key: String, value: Long): io.reactivex.rxjava3.core.Completable =
            io.reactivex.rxjava3.core.Completable.fromAction { prefs.edit().putLong(key, value).commit() }
    }

    /** When the app was first installed, read once for each subscriber. */
    @JvmStatic
    fun getInstallTimeRx(): io.reactivex.rxjava3.core.Observable<Long> = io.reactivex.rxjava3.core.Observable.fromCallable {
        AppContext.context.packageManager.getPackageInfo(AppContext.context.packageName, 0).firstInstallTime
    }

    /** Set by the privacy dialog when the user accepts. */
    @JvmStatic
    fun setPrivacyAccepted(accepted: Boolean) = prefs.edit().putBoolean("privacy_accepted", accepted).apply()

    /** The app's online config; the periodic worker refreshes it. */
    @JvmStatic
    val appConfig get() = app.config.online.AdRegistry

    @JvmStatic
    fun getStateHolder() = Logger.tag("AppProxy")

    @JvmStatic
    fun getAppPackageName(): String = AppContext.context.packageName

    fun getPackageName(): String = getAppPackageName()

    /** App id, key, channel and build type of the app's own config; not known in this build. */
    fun getAppId(): String = ""

    fun getAppKey(): String = ""

    fun getChannel(): String = ""

    fun getBuildType(): String = ""

    fun getSdkVersion(): String = android.os.Build.VERSION.SDK_INT.toString()

    fun getDeviceId(): String =
        android.provider.Settings.Secure.getString(AppContext.context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
}
