/*
 * Tracks the app's activities through lifecycle callbacks to tell when the whole app has left the
 * foreground. When RomChecker.isMiui() is true and enabled is set, it finishes those activities at
 * that moment. Create and destroy callbacks keep a weak map of live activities, and start and stop
 * callbacks keep a count that drives the background flag. finishActivities works on a snapshot of
 * that map and may block the calling thread afterwards. Nothing is tracked until register has been
 * called with the Application.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.lib.core.util.log.Logger
import app.rom.RomChecker
import app.ui.dialog.binding.BasePopup
import app.crypto.codec.XorBase64Decoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import text.codec.StringDecoder

/**
 * Activity 跟踪器
 * 负责监听 Activity 生命周期并管理强制退出
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * A lazy holder creates one shared tracker on the first getInstance call, and the private
         * constructor prevents any other instance.
         */
        @get:JvmName("lazyInstance") private val instance: ActivityTracker by lazy { ActivityTracker() }
        private val MIUI_DELAY_MS = 500L

        init {
            StringDecoder.decode(byteArrayOf(), 41)
        }
        
        fun getInstance(): ActivityTracker = instance
    }

    /**
     * Weak keys mean this map does not keep activities from being garbage-collected.
     */
    private val activityMap = WeakHashMap<Activity, String>(16)
    /**
     * Counts activities between onActivityStarted and onActivityStopped; when a stop brings it to
     * zero, the app is marked as backgrounded.
     */
    private var startedCount = 0
    private var inBackground = false

    /** True once no activity of the app is started. */
    val isInBackground: Boolean
        get() = inBackground
    private val isMiui by lazy { RomChecker.isMiui() }
    
    /**
     * 进入后台时是否结束所有 Activity
     * @see finishActivities
     */
    @Volatile
    var enabled: Boolean = true

    fun register(application: Application) {
        // Unregistering first stops repeated register calls from adding this callback twice, which
        // would double-count starts and stops.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 结束所有 Activity
     *
     * @param waitPopups 是否跳过弹窗 Activity，为 false 时弹窗 Activity 也一并结束
     */
    fun finishActivities(waitPopups: Boolean) {
        val activities = activityMap.keys
        val tag = XorBase64Decoder.decode(byteArrayOf(), 41)
        Logger.tag(tag).debug(XorBase64Decoder.decode(byteArrayOf(), 37) + activities.size)
        
        if (activities.isEmpty()) return
        
        // Iterates over an array copy so that removals from the map during the loop, through
        // onActivityDestroyed or collection of weak keys, cannot disturb iteration.
        for (activity in activities.toTypedArray()) {
            if (waitPopups && activity is BasePopup) {
                val cls = StringDecoder.decode(byteArrayOf(), 123)
                Logger.tag(cls).debug(XorBase64Decoder.decode(byteArrayOf(), 5) + activity)
                continue
            }
            
            // Activities implementing IBase are left running unless they also implement IOutApp.
            if (activity is IBase && activity !is IOutApp) continue
            
            val actTag = XorBase64Decoder.decode(byteArrayOf(), 39)
            Logger.tag(actTag).info(XorBase64Decoder.decode(byteArrayOf(), 237) + activity.javaClass.name)
            
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
        
        // When RomChecker.needsDelay() holds, the calling thread sleeps 500 ms after finishing the
        // activities; an interrupt just ends the wait early.
        if (RomChecker.needsDelay()) {
            val binTag = XorBase64Decoder.decode(byteArrayOf(), 40)
            Logger.tag(binTag).debug(XorBase64Decoder.decode(byteArrayOf(), 146))
            
            try {
                Thread.sleep(MIUI_DELAY_MS)
            } catch (interrupted: InterruptedException) {
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityMap[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Only the stop that brings the count to zero while the app is not already backgrounded
        // gets past the next check. For example, with two started activities the first stop leaves
        // 1 and returns.
        startedCount--
        if (inBackground || startedCount != 0) return
        
        inBackground = true
        
        var tag = XorBase64Decoder.decode(byteArrayOf(), 204)
        Logger.tag(tag).debug(XorBase64Decoder.decode(byteArrayOf(), 139))
        
        tag = StringDecoder.decode(byteArrayOf(), 103)
        val msg = XorBase64Decoder.decode(byteArrayOf(), 241) +
                     isMiui + StringDecoder.decode(byteArrayOf(), 11) + enabled
        Logger.tag(tag).debug(msg)
        
        // Passes true so BasePopup activities survive the background cleanup.
        if (isMiui && enabled) finishActivities(true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityMap.remove(activity)
    }
}
