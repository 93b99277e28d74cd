/*
 * Tracks whether the device is charging and its battery level, and publishes them to observers.
 * When the object loads, it reads the current charging flag from the BatteryManager. Then start()
 * registers two broadcast receivers: one for battery-state broadcasts that carry level and status,
 * and one for the charging-on and charging-off actions. Both receivers go through updateState and
 * setState, which overwrite the shared state object and post it to batteryLiveData on the main
 * dispatcher. levelListener keeps the last value passed to updateState and hands it to any
 * StateListener it is applied to, for example through flow.
 */
package ads.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.core.di.AppComponentHolder
import ads.base.common.platform.logging.writer.Logger
import ads.base.common.text.strings.SystemStrings
import app.bridge.router.Callback2
import app.webview.callback.CallbackRegistry
import app.util.strings.XorStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import io.reactivex.functions.Consumer
import app.model.live.ObservableValue

object Battery : Callback2 {

    /**
     * Resolved on first access, which the state initializer forces when the object loads on API 23
     * and above. The service is looked up by a decoded name first and by class only if that
     * returns null. The cast throws if neither lookup yields a BatteryManager.
     */
    private val batteryManagerLazy = lazy {
        val application = AppComponentHolder
            .baseAppComponent
            .appContext
        val bs = byteArrayOf()
        // Walking from the end means each byte is combined with its predecessor before that
        // predecessor is itself changed.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (123 xor bs[0].toInt()).toByte()
        (application.getSystemService(String(bs)) ?: application.getSystemService(BatteryManager::class.java)) as BatteryManager
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later posts still run.
     */
    private val coroutineContext = Dispatchers.Default + SupervisorJob()
    private val scope = CoroutineScope(coroutineContext)

    val batteryLiveData = ObservableValue<BatteryInfo>()

    /**
     * BatteryInfo defaults charging to 1, so it is set here. On API 23 and above it follows
     * isCharging; below that it starts at 0. level stays 0 until the first battery-state broadcast
     * arrives.
     */
    private var state = BatteryInfo().also {
        it.charging = if (Build.VERSION.SDK_INT >= 23) {
            if (batteryManagerLazy.value.isCharging) 1 else 0
        } else 0
    }

    private val features = listOf<Callback2>(
        ChargeStateRegistrar(),
        PowerStateRegistrar()
    )

    val flow = CallbackRegistry<StateListener>()

    val levelListener = LevelListener()

    /**
     * level is read when accept runs, so a listener gets whatever updateState stored last. A null
     * listener is ignored.
     */
    class LevelListener : Consumer<StateListener> {
        var level: Int = 0
        override fun accept(t: StateListener?) {
            t?.onLevelChanged(level)
        }
    }

    /**
     * Changes the shared state in place. With notify false nothing is published, so a caller can
     * set more fields and then call setState once, as ChargeStateReceiver does. With notify true,
     * the state is posted before batteryCheckCoroutine is launched on scope. levelListener.level
     * gets the same value that was written to charging.
     */
    fun updateState(battery: Battery, value: Int, notify: Boolean) {
        state.charging = value
        if (notify) battery.setState(state)
        levelListener.level   = value
        if (notify) scope.launch(block = batteryCheckCoroutine)
    }

    private fun createLogger(): Logger.LogWriter {
        // each byte is XOR-chained with the one before it, the first with a key
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (20 xor bs[0].toInt()).toByte()
        return Logger.create(String(bs))
    }

    /**
     * Each feature's start registers its receiver. Nothing here records whether start has already
     * run.
     */
    override fun start() {
        val logger = createLogger()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (102 xor bs[0].toInt()).toByte()
        logger.write(String(bs))
        for (feature in features) {
            feature.start()
        }
    }

    private class ChargeStateRegistrar : Callback2 {
        /**
         * Lazy, so every start call on this registrar reuses the same receiver instance.
         */
        private val receiverProvider =  lazy {
            ChargeStateReceiver()
        }

        private fun context(): Context {
            return AppComponentHolder.baseAppComponent.appContext
        }

        override fun start() {
            val filter = IntentFilter()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (231 xor bs[0].toInt()).toByte()
            filter.addAction(String(bs))

            // A registration failure is logged and not rethrown. Charging changes then come only
            // from PowerStateRegistrar and the initial reading.
            try {
                context().registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                val logger = createLogger()
                val message = byteArrayOf()
                for (i in message.size - 1 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                if (message.isNotEmpty()) message[0] = (134 xor message[0].toInt()).toByte()
                logger.writeError(e, String(message))
            }
        }

        class ChargeStateReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                if (intent.action == SystemStrings.batteryStateAction()) {
                    val rawlevel = intent.getIntExtra(SystemStrings.levelExtra(), 0)

                    val statusKey = byteArrayOf()
                    SystemStrings.decode(statusKey, 234)
                    val isCharging: Boolean
                    // A missing status gives -1, which counts as not charging. For example,
                    // BATTERY_STATUS_FULL gives charging 1, while BATTERY_STATUS_DISCHARGING gives
                    // 0.
                    val status = intent.getIntExtra(String(statusKey), -1)
                    isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                            ||
                            status == BatteryManager.BATTERY_STATUS_FULL

                    // notify is false so that charging and level are published together by the
                    // single setState below.
                    updateState(Battery, if (isCharging) 1 else 0, false)

                    val mLevel = rawlevel
                    val level: Int = mLevel
                    val logger = createLogger()
                    val label = byteArrayOf()
                    SystemStrings.decode(label, 8)
                    logger.write(String(label) + " " + rawlevel
                            + XorStringDecoder.decode(byteArrayOf(), 183) + isCharging)
                    // state is the same object updateState just changed, so this one setState
                    // carries both fields.
                    state.level = level
                    Battery.setState(state)
                }
            }
        }
    }

    private class PowerStateRegistrar : Callback2 {
        private val receiverProvider = lazy {
            PowerStateReceiver()
        }

        private fun context(): Context {
            return AppComponentHolder.baseAppComponent.appContext
        }

        override fun start() {
            val filter = IntentFilter()
            // Both actions share one receiver, which tells them apart in onReceive.
            filter.addAction(SystemStrings.chargingOnAction())
            filter.addAction(SystemStrings.chargingOffAction())

            try {
                context().registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                val logger = createLogger()
                val message = byteArrayOf()
                for (i in message.size - 1 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                if (message.isNotEmpty()) message[0] = (161 xor message[0].toInt()).toByte()
                logger.writeError(e, String(message))
            }
        }

        class PowerStateReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                // Any other action is ignored. These updates publish at once and leave level as it
                // was.
                if (intent.action == SystemStrings.chargingOnAction()) {
                    val logger = createLogger()
                    val bs = byteArrayOf()
                    SystemStrings.decode(bs, 138)
                    logger.write(String(bs))
                    updateState(Battery, 1, true)
                } else if (intent.action == SystemStrings.chargingOffAction()) {
                    val logger = createLogger()
                    val bs = byteArrayOf()
                    SystemStrings.decode(bs, 66)
                    logger.write(String(bs))
                    updateState(Battery, 0, true)
                }
            }

        }
    }

    /**
     * The assignment happens on the calling thread, but batteryLiveData receives the value later,
     * on the main dispatcher.
     */
    fun setState(newState: BatteryInfo) {
        state = newState
        scope.launch(Dispatchers.Main) {
            batteryLiveData.postValue(newState)
        }
    }

    interface StateListener {
        fun onLevelChanged(level: Int)
    }

    /**
     * charging is an integer flag: 1 for charging and 0 otherwise, as written by the callers of
     * updateState.
     */
    class BatteryInfo {
        var level: Int = 0
        var charging: Int = 1
    }
}
