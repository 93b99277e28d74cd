/*
 * Starts the DPSdk with a debug config whose init listener is SdkInitializer.INSTANCE, allowing at
 * most three counted starts. Each start can first turn a client key into a session and hand it to
 * a method resolved through reflection. Whether that handoff succeeded decides which of two values
 * DPSdk.init receives as its second argument. The current session id is logged afterwards.
 * buildKey joins the current navigation mode with a suffix.
 */
package app.ads.cpu

import android.content.Context
import app.ad.config.registry.AdRegistry
import app.nav.fragment.FragmentRegistry
import app.nav.fragment.ScreenTag
import app.dp.content.feed.core.binding.DialogAwardDoubleRedPacketBinding
import app.dp.content.feed.core.factory.SessionFactory
import app.dp.content.feed.core.session.DpSession
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger
import common.observable.ObservableValue

object DpSdkInitializer {

    @JvmField
    val retryCount = AtomicInteger(0)

    @JvmField
    val initResult = ObservableValue<Boolean>()

    init {
        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 41)
    }

    @JvmStatic
    fun initSdk(context: Context, dpClientKey: String?) {
        // Once three starts have been counted, a later call only logs the count and returns
        // without touching the SDK.
        if (retryCount.get() >= 3) {
            ScreenTag.instance.error(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 63),
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(
                    byteArrayOf(),
                    22,
                    StringBuilder()
                        .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 36))
                        .append(retryCount.get())
                )
            )
            return
        }
        // each start counts toward the three tries the guard above allows
        retryCount.incrementAndGet()

        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitializer.INSTANCE)
            .build()

        // initialized becomes true only when a session was built and handed off without throwing;
        // a null or empty key, a null session or any Throwable leaves it false.
        var initialized = false
        try {
            // With a key, the path is AdRegistry.parse, then SessionFactory.create, then
            // invokeOnTarget.
            val session = if (!dpClientKey.isNullOrEmpty()) {
                SessionFactory.create(
                    AdRegistry.parse(dpClientKey)
                )
            } else {
                ScreenTag.instance.info(
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 17),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 156)
                )
                null
            }

            if (session != null) {
                invokeOnTarget(session)
                initialized = true
            } else {
                ScreenTag.instance.info(
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 78),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 164)
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable lets parse, factory and reflection failures fall through to the
            // SDK start below instead of aborting it.
            e.printStackTrace()
            initialized = false
        }

        // DPSdk.init runs on every call that passes the guard; only its second argument depends on
        // initialized.
        if (initialized) {
            DPSdk.init(context, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 93), config)
        } else {
            DPSdk.init(
                context,
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 206),
                config
            )
        }

        // The session is read after DPSdk.init and logged together with the initialized flag.
        val currentSession: DpSession = DialogAwardDoubleRedPacketBinding.session
        ScreenTag.instance.info(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 158),
            buildString {
                append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 43))
                append(initialized)
                append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 38))
                append(currentSession.sessionId)
            }
        )
    }

    // Hands the session to a method of a class resolved at runtime through reflection.
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeOnTarget(session: DpSession) {
        val clazz: Class<*> =
            Class.forName(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 35))
        // getDeclaredMethod matches only a method declared on that class itself that takes exactly
        // one DpSession; a missing one throws NoSuchMethodException, which initSdk catches.
        val method: Method = clazz.getDeclaredMethod(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 26),
            DpSession::class.java
        )
        // Needed so that a non-public method can be invoked.
        method.isAccessible = true
        method.invoke(clazz, session)
    }

    @JvmStatic
    fun buildKey(suffix: String?): String? {
        // prefix is null when there is no current navigation or its mode is null.
        val prefix = FragmentRegistry.instance.getCurrentNavigation()?.mode
        // For example, prefix "a" and suffix "b" give "a", then the separator, then "b"; a null or
        // empty suffix returns the prefix unchanged, which may itself be null or empty.
        return if (!prefix.isNullOrEmpty() && !suffix.isNullOrEmpty()) {
            prefix + o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 166) + suffix
        } else {
            prefix
        }
    }
}
