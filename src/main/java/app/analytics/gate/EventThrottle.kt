package app.analytics.gate

import android.content.Context

/**
 * The gate the reward tabs ask before they show: a tab stays hidden while the device is blocked, the app is
 * blocked, or its features are limited; each hold is reported with the tab's position. The three switches are
 * kept in the app's preferences; none is set by default. Their keys, like the online config's, are hidden strings
 * (empty here), and each hold is reported under its switch's key.
 */
object EventThrottle {
    const val PREFS = ""
    const val KEY_DEVICE_BLOCKED = ""
    const val KEY_BLOCKED = ""
    const val KEY_LIMITED = ""

    private fun flag(context: Context, key: String) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false)

    private val appContext get() = app.storage.util.AppContext.context

    fun isBlockedFor(context: Context): Boolean = flag(context, KEY_DEVICE_BLOCKED)
    fun isBlocked(): Boolean = flag(appContext, KEY_BLOCKED)
    fun isLimited(): Boolean = flag(appContext, KEY_LIMITED)

    fun onBlockedFor(position: Int) = HookDispatcher.hook(KEY_DEVICE_BLOCKED, position)
    fun onBlocked(position: Int) = HookDispatcher.hook(KEY_BLOCKED, position)
    fun onLimited(position: Int) = HookDispatcher.hook(KEY_LIMITED, position)

    /** The same checks and reports under the names HomeTab2 calls. */
    fun isEligible(context: Context) = isBlockedFor(context)
    fun isFeatureEnabled() = isBlocked()
    fun isRestrictedBrand() = isLimited()
    fun reportThrottled(position: Int) = onBlockedFor(position)
    fun reportThrottledSecondary(position: Int) = onBlocked(position)
    fun reportStatus(position: Int) = onLimited(position)

    /** The same checks and reports under the names the content tabs' loader calls. */
    fun isPrimaryRestricted(context: Context) = isBlockedFor(context)
    fun isSecondaryRestricted() = isBlocked()
    fun isTertiaryRestricted() = isLimited()
    fun markPrimaryRestricted(position: Int) = onBlockedFor(position)
    fun markSecondaryRestricted(position: Int) = onBlocked(position)
    fun markTertiaryRestricted(position: Int) = onLimited(position)
}
