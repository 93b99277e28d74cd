/*
 * Forwards each ServiceController call to a service looked up through ServiceLocator on every
 * call. With no service, queries return false, empty strings or the default mode, and other calls
 * do nothing, except onStart and onReceive, which start the intent's activity directly.
 */
package app.router.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.crypto.codec.XorBase64Decoder
import app.bridge.router.ServiceLocator

object RouterDelegate : ServiceController {

    fun getService(): ServiceController? {
        // Nothing is cached, so a service registered later is picked up; a non-null result that is
        // not a ServiceController makes the cast throw.
        return ServiceLocator.resolve(XorBase64Decoder.decode(byteArrayOf(), 217)) as ServiceController?
    }

    override fun isEnabled(): Boolean = getService()?.isEnabled() ?: false

    override fun getName(): String = getService()?.getName() ?: ""

    override fun getVersion(): String = getService()?.getVersion() ?: ""

    override fun getMode(): Mode = getService()?.getMode() ?: Mode.Modes.defaultMode

    override fun init2(context: Context) {
        getService()?.init2(context)
    }

    override fun start() {
        getService()?.start()
    }

    override fun stop() {
        getService()?.stop()
    }

    override fun register(store: RouteCallbackStore) {
        getService()?.register(store)
    }

    override fun unregister(store: RouteCallbackStore) {
        getService()?.unregister(store)
    }

    override fun onStart(context: Context, intent: Intent) {
        val service = getService()
        if (service != null) {
            service.onStart(context, intent)
        } else {
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context; this assignment replaces any flags already on the intent.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val service = getService()
        if (service != null) {
            service.onReceive(context, intent)
        } else {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
