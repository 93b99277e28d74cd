/*
 * Answers the AppHost queries for the app's own package. The app ID, channel, channel name and
 * language are read through AppConfigReader, using the context from
 * AppComponentHolder.baseAppComponent and keys produced by StringDecoder or XorBase64Decoder. The
 * name and version come from the PackageManager entry for the package. init registers one AdItem
 * with the shared AdManager, and the other members return fixed values or do nothing.
 */
package app.base2.impl

import ad.render.item.AdItem
import ad.render.model.AdManager
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.bridge.api.AppHost
import app.bridge.api.Callback2
import app.bridge.api.FeatureFlags
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.StringDecoder
import app.core.di.AppComponentHolder
import app.core.base.util.state.StateValue as ObservableState
import app.util.AppConfigReader

class AppInfoImpl : AppHost {

    /**
     * Returned by getLoginState; it starts as false, and this class writes no other value to it.
     */
    private val flagState = ObservableState<Boolean?>(false)
    /**
     * Every getFeatureFlags call returns this same instance.
     */
    val featureFlags = FeatureFlagsImpl()
    override fun getAppId(): String {
        // Gives an empty string when the config has no entry for the decoded key.
        return AppConfigReader.getString(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 51), "")
    }

    override fun getAppName(): String {
        val packageInfo: PackageInfo
        val context = AppComponentHolder.baseAppComponent.context
        val packName = context.packageName

        try {
            val packageManager = context.packageManager
            // Flags 0 ask only for the basic package fields; a NameNotFoundException here is
            // caught below, and the name comes back empty.
            packageInfo = packageManager.getPackageInfo(packName, 0)
            val applicationInfo = packageInfo.applicationInfo
            return try {
                applicationInfo.loadLabel(context.packageManager).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
    }


    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.context
        val packName = context.packageName
        return try {
            val packInfo = context.packageManager.getPackageInfo(packName, 0)
            // If the package lookup fails, an empty string is returned instead of the versionName.
            packInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getChannel(): String {
        // Unlike the other config reads, the fallback here is a second decoded value rather than
        // an empty string.
        return AppConfigReader.getString(
            AppComponentHolder.baseAppComponent.context,
            XorBase64Decoder.decode(byteArrayOf(), 145),
            XorBase64Decoder.decode(byteArrayOf(), 111)
        )
    }

    override fun getChannelName(): String {
        return AppConfigReader.getString(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 159), "")
    }

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.context.packageName
    }

    override fun attachActivity(activity: Activity?) {
    }

    override fun detachActivity(activity: Activity?) {

    }

    override fun resumeActivity(activity: Activity?) {

    }

    override fun onStart() {

    }

    override fun init(context: Context?) {
        // Adds to the handler list rather than replacing it, so each call to init adds another
        // AdItem with key 1.
        AdManager.getInstance().handlers.add(
            AdItem(
                adIIDKey = 1,
                adSdkName = StringDecoder.decode(byteArrayOf(), 230)
            )
        )
    }

    override fun getLoginState(): ObservableState<Boolean?> {
        return flagState
    }

    override fun getFeatureFlags(): FeatureFlags {
        return featureFlags
    }

    /**
     * major, minor, patch and build are fixed at 2, 4, 3 and 1, whatever the installed package
     * reports.
     */
    override val major: Int get() {
        return 2
    }

    override val minor: Int get() {
        return 4
    }

    override val patch: Int get() {
        return 3
    }

    override val build: Int get() {
        return 1
    }


    override fun getEnvironmentId(): Int {
        return -1
    }


    override fun getUserId(): String {
        return ""
    }


    override fun getSessionToken(): String {
        return ""
    }

    override fun setSessionToken(newToken: String?) {
    }

    /**
     * Decodes again on every call instead of caching the result; getDeviceId returns this same
     * value.
     */
    fun getGnrCode(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 58)
    }

    override fun getBuildFlavor(): String {
        return ""
    }

    override fun getBuildType(): String {
        return ""
    }

    override val language: String get() {
        return AppConfigReader.getString(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 127), "")
    }

    override fun getDeviceId(): String {
        return getGnrCode()
    }

    override val region: String get() {
        // Unlike language, this is not read from config; it comes only from the fixed decoder
        // arguments.
        return StringDecoder.decode(byteArrayOf(), 198)
    }

    override fun setCallback(callback: Callback2?) {

    }

    override fun clearSession() {

    }
}
