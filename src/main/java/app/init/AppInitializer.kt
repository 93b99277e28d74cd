package app.init

import android.app.Application
import android.content.Context
import app.analytics.gate.AppProxy
import app.analytics.gate.HookDispatcher
import app.common.base.util.log.Logger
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

    override fun oOoo0OoO(): Boolean {
        return false
    }


    override fun o0OOOo(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        ConfigHolder.HOLDER.module = object :ResultCallback {
            override fun onResult(isNetworkTrue: Boolean) {
                val appReady = AppProxy.instance.isAppReady()
                if (appReady) {
                    Logger.warn(
                        StringDecoder.decode(byteArrayOf(), 23),
                        StringDecoder.decode(byteArrayOf(), 68)
                    )
                    return
                }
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
                    NetworkReceiver.getInstance().requestSync()
                }
            }
        }
        ConfigHolder.HOLDER.settings = object : StatusCallback {
            override fun onStatus(accelerated: Boolean) {
                val appReady = AppProxy.instance.isAppReady()
                if (appReady) {
                    Logger.warn(
                        StringDecryptorHelper.decrypt(byteArrayOf(), 219),
                        StringDecoder.decode(byteArrayOf(), 221)
                    )
                    return
                }
                if (accelerated) {
                    NetworkReceiver.getInstance().performPostHeartbeat()
                } else {
                    val scheduler = TaskScheduler
                    synchronized(scheduler) {
                        scheduler.handler.removeMessages(1)
                        val pending = scheduler.tasks.toList()
                        scheduler.tasks.clear()
                        for (task in pending) {
                            task?.state = 3
                        }
                    }
                    if (LockStateChecker.isRestricted()) {
                        NetworkReceiver.getInstance().throttledCheck()
                    }
                }
            }
        }

    }

    override fun ooOOoOo( application: Application)  {
    }

    override fun oO0oOO0O(application: Application, context: Context) {
    }

    override fun ooOooOoO(application: Application, level: Int) {
    }

    override fun o0oooOo0(application: Application) {
    }
}
