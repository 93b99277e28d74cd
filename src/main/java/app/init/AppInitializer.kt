/*
 * Sets up app-wide startup work in onCreate. It registers an activity lifecycle tracker and a
 * receiver for screen-on, screen-off and user-present broadcasts, starts the battery monitor, and
 * installs two callbacks on the shared ConfigHolder.HOLDER. When AppProxy.isAppReady() is true,
 * each callback only logs a warning and returns. Otherwise the result callback dispatches an event
 * and requests a sync on a false network flag. The status callback either forwards to the
 * NetworkReceiver singleton or cancels queued TaskScheduler work.
 */
package app.init

import ads.lifecycle.Battery
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.analytics.gate.AppProxy
import app.analytics.gate.HookDispatcher
import app.common.lib.core.util.log.Logger
import app.core.task.chain.ActivityTracker
import app.core.task.chain.callback.LockStateChecker
import app.core.task.chain.callback.NetworkReceiver
import app.crypto.codec.StringDecryptorHelper
import app.receiver.task.TaskScheduler
import app.router.api.ConfigHolder
import app.router.api.callback.ResultCallback
import app.router.api.callback.StatusCallback
import codec.text.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import common.util.maps.CloseFinallyHelper

class AppInitializer : IAppCallback {

    override fun getPriority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun isAsync(): Boolean {
        return false
    }


    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        // the lock-screen receiver hears the screen turning on and off and the user unlocking
        application.registerReceiver(NetworkReceiver.getInstance(), IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON); addAction(Intent.ACTION_SCREEN_OFF); addAction(Intent.ACTION_USER_PRESENT)
        })
        // the battery and power receivers feed the lock screen's charging guide and the battery popups
        Battery.start()
        // Stores the callback on the shared holder, replacing any earlier value; whoever reads the
        // holder decides when onResult fires.
        ConfigHolder.HOLDER.module = object :ResultCallback {
            override fun onResult(isNetworkTrue: Boolean) {
                val appReady = AppProxy.isAppReady()
                if (appReady) {
                    Logger.warn(
                        StringDecoder.decode(byteArrayOf(), 23),
                        StringDecoder.decode(byteArrayOf(), 68)
                    )
                    return
                }
                // Only a false flag does any work; a true flag with the app not ready does
                // nothing.
                if (!isNetworkTrue) {
                    // 逐字节异或还原字符串
                    val bytes = byteArrayOf()
                    var index = 13
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (94 xor bytes[0].toInt()).toByte()
                    HookDispatcher.dispatch(String(bytes, Charsets.UTF_8),
                        CloseFinallyHelper.pairsToMap(
                            Pair(StringDecoder.decode(byteArrayOf(), 102),
                                StringDecoder.decode(byteArrayOf(), 53))
                        )
                    )
                    // The sync request comes after the dispatch, so the event goes out before
                    // NetworkReceiver is asked to sync.
                    NetworkReceiver.getInstance().requestSync()
                }
            }
        }
        ConfigHolder.HOLDER.settings = object : StatusCallback {
            override fun onStatus(accelerated: Boolean) {
                val appReady = AppProxy.isAppReady()
                if (appReady) {
                    Logger.warn(
                        StringDecryptorHelper.decrypt(byteArrayOf(), 219),
                        StringDecoder.decode(byteArrayOf(), 221)
                    )
                    return
                }
                if (accelerated) {
                    NetworkReceiver.getInstance().handleConnectionChange()
                } else {
                    val scheduler = TaskScheduler
                    // Locking on the TaskScheduler object makes removing message 1, copying the
                    // list and clearing it a single step for any other code that synchronizes on
                    // the same object.
                    synchronized(scheduler) {
                        scheduler.handler.removeMessages(1)
                        // The copy is taken before clear() so the loop still reaches every task
                        // that was queued; the safe call skips null entries.
                        val pending = scheduler.tasks.toList()
                        scheduler.tasks.clear()
                        for (task in pending) {
                            task?.state = 3
                        }
                    }
                    // The refresh happens only after the queue is drained, and only when
                    // LockStateChecker reports a restriction.
                    if (LockStateChecker.isRestricted()) {
                        NetworkReceiver.getInstance().refreshState()
                    }
                }
            }
        }

    }

    /**
     * The low-memory, attach, trim and terminate hooks are left empty, so those events are ignored
     * here.
     */
    override fun onLowMemory( application: Application)  {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }
}
