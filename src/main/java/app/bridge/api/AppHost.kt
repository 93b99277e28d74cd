/*
 * Declares what a host application supplies to the bridge layer: identity, channel and version
 * strings, build and environment details, region and language, feature flags, an observable login
 * state, getting, setting and clearing the session token, and activity and start hooks.
 * AppRegistry keeps a single implementation, the first one registered.
 */
package app.bridge.api

import android.app.Activity
import android.content.Context
import app.core.base.util.state.StateValue

interface AppHost : IntProvider {
    fun init(context: Context?)

    fun getAppId(): String?

    fun getAppName(): String?

    fun getChannel(): String?

    fun getChannelName(): String?

    fun getAppVersion(): String?

    fun getPackageName(): String?

    fun getDeviceId(): String?

    fun getUserId(): String?

    fun getSessionToken(): String?

    fun setSessionToken(sessionToken: String?)

    fun getBuildType(): String?

    fun getBuildFlavor(): String?

    fun getEnvironmentId(): Int

    val region: String?

    val language: String?

    fun getFeatureFlags(): FeatureFlags?

    fun getLoginState(): StateValue<Boolean?>?

    fun clearSession()

    fun resumeActivity(activity: Activity?)

    fun attachActivity(activity: Activity?)

    fun detachActivity(activity: Activity?)

    fun setCallback(callback: Callback2?)

    fun onStart()
}
