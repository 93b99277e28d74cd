/*
 * Startup task that logs and reports an event for the host step's item. It then registers a
 * callback on the splash ad manager that decrements the shared pending count and runs onDone when
 * the ad flow reports back. Unless a manager flag reads true, it also observes app state and
 * global events for the activity, launches the ad load, and starts the SDK.
 */
package app.splash.ad.flow

import androidx.lifecycle.lifecycleScope
import app.base.lib.core.storage.kv.prefs.KvStore
import app.base.lib.core.task.startup.StartupTask
import app.sdk.core.base.SdkInitializer
import app.sdk.core.base.event.GlobalEventBus
import app.sdk.core.base.stat.StatAgent
import app.splash.ad.manager.EventObserver
import app.splash.ad.manager.SplashAdLoadBlock
import app.splash.ad.manager.SplashAdManager
import app.splash.ad.manager.StateChangeObserver
import app.splash.ad.manager.log.SplashLogger
import app.ad.functional.ValueConsumer
import app.splash.shared.state.repo.AppStateRepository
import app.util.text.codec.impl.StringCodec
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import oO00o0.oOO0OO00.oO0oOO0O

class TabLoadTask(
    val host: SimpleStartupActivity.StartupStep,
    val pendingCount: AtomicInteger,
    val onDone: Runnable,
) : StartupTask() {
    override fun execute() {
        SplashLogger.getInstance().log(
            StringCodec.decode(byteArrayOf(), 88) + host.`val$item`.label() + StringCodec.decode(byteArrayOf(), 122)
        )
        StatAgent.onEvent(oO0oOO0O.oooooooo(byteArrayOf(), 169))

        val manager = SplashAdManager.instance
        val activity = host.`val$activity`

        // Marks this task as finished once the ad flow reports back
        val callback = object : ValueConsumer<Boolean> {
            override fun accept(b: Boolean) {
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }
        // Set before any load is launched, so the block started below can report to this callback.
        manager.resultCallback = callback

        KvStore.putBoolean(oO0oOO0O.oooooooo(byteArrayOf(), 238), false)

        // When the flag reads true, nothing below runs, so the callback is set but no load is
        // started here.
        if (!manager.readFlag(StringCodec.decode(byteArrayOf(), 204), false)) {
            AppStateRepository.getInstance().stateData.observe(activity, StateChangeObserver(manager))
            GlobalEventBus.events.observe(activity, EventObserver(manager))

            // The block runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed; its Job is kept on the manager.
            manager.loadJob = activity.lifecycleScope.launch { SplashAdLoadBlock(manager)() }

            StringCodec.decode(byteArrayOf(), 69)
            SdkInitializer.start()
        }
    }
}
