/*
 * Listens for two broadcast actions and for callbacks from a LockGuard, turns them into reason
 * strings, passes each reason that gets through the filters to a ReasonListener, and then, if
 * enabled, finishes the activities tracked by ActivityTracker. start registers the receiver on the
 * application and starts the guards, and stop undoes both. The shared started flag makes repeated
 * start or stop calls no-ops. LifecycleDelegate can tie these calls to a LifecycleOwner. Every
 * path ends in handleReason, which applies the throttle, active and RomChecker checks in that
 * order.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import app.bridge.router.ElapsedTimer
import app.delegate.ActivityTracker
import app.lock.monitor.BaseGuard
import app.lock.monitor.LockGuard
import core.strings.crypto.xor.helper.StringDecryptorHelper
import app.util.strings.XorStringDecoder
import app.crypto.codec.ByteDecoder
import core.base.common.app.log.writer.Logger
import app.core.di.AppComponentHolder
import core.device.rom.check.RomChecker
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import support.text.StringDecoder
import support.reactive.function.ValueCallback

class KHReceiver(var listener: ReasonListener) : BroadcastReceiver() {
    companion object {
        /**
         * The return value of ByteDecoder.decode is discarded, so the key is built from the array
         * after the call.
         */
        val EXTRA_KEY: String = byteArrayOf().let {
            ByteDecoder.decode(it, 112)
            String(it, Charsets.UTF_8)
        }
        val reasonOtherKey: String =
            byteArrayOf().let { XorStringDecoder.decode(it, 205, it, Charsets.UTF_8) }
        val reasonLockKey: String = byteArrayOf().let { XorStringDecoder.decode(it, 146, it, Charsets.UTF_8) }
        val reasonRecentKey: String = byteArrayOf().let { XorStringDecoder.decode(it, 221, it, Charsets.UTF_8) }
        val reasonHomeKey: String = byteArrayOf().let { XorStringDecoder.decode(it, 66, it, Charsets.UTF_8) }
        val reasonScreenKey: String = byteArrayOf().let { XorStringDecoder.decode(it, 5, it, Charsets.UTF_8) }
        val actionUserEvent: String = byteArrayOf().let { XorStringDecoder.decode(it, 52, it, Charsets.UTF_8) }
    }

    val registerEnabled = true
    /**
     * When false, the listener is still told the reason but no activities are finished.
     */
    var enabled = true
    /**
     * When false, reasons are logged and dropped before the listener is called.
     */
    var active = true
    var logger = Logger.create()
    val throttle = ElapsedTimer()
    var handlers: List<BaseGuard> = emptyList()
    /**
     * The LockGuard reports through this callback, so its reasons pass the same filters as
     * broadcast reasons.
     */
    val stringCallback = ValueCallback { reason: String ->
        handleReason(
            reason
        )
    }
    /**
     * compareAndSet makes start run only from the stopped state and stop only from the started
     * state.
     */
    val started: AtomicBoolean = AtomicBoolean()

    /**
     * handlers ends up holding the single LockGuard built here.
     */
    init {
        val lockGuard = LockGuard(stringCallback)
        val guards = arrayListOf<BaseGuard>(lockGuard)
        if (guards.isNotEmpty()) {
            handlers = guards
        }
    }

    /**
     * An empty tag keeps the default logger from Logger.create().
     */
    constructor(tag: String, callback: ReasonListener) : this(callback) {
        if (tag.isNotEmpty()) logger = Logger.createWriter(StringDecryptorHelper.xorDecode(byteArrayOf(), 55) + tag)
    }

    fun start() {
        if (started.compareAndSet(false, true)) {
            logger.write(StringDecryptorHelper.xorDecode(byteArrayOf(), 69))
            try {
                if (registerEnabled) {
                    val application = AppComponentHolder.baseAppComponent.getApplication()
                    val filter = IntentFilter()
                    // each byte is chained by XOR to the one before it
                    val actionBytes = byteArrayOf()
                    // Chained XOR decoding runs from the last byte down to index 1, so each byte
                    // is XORed with its predecessor while that predecessor is still encoded. The
                    // first byte is then XORed with 63. For example, [a, b] becomes [a xor 63, b
                    // xor a].
                    for (i in actionBytes.size - 1 downTo 1) {
                        actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
                    }
                    if (actionBytes.isNotEmpty()) actionBytes[0] = (actionBytes[0].toInt() xor 63).toByte()
                    filter.addAction(String(actionBytes, Charsets.UTF_8))
                    filter.addAction(actionUserEvent)
                    // Registering on the application means delivery does not depend on any
                    // activity. stop must unregister from the same application.
                    application.registerReceiver(this, filter)
                }
                // The guards start only after registration succeeds. Any exception in either step
                // calls stop, which resets the flag so start can be tried again.
                this.handlers.forEach {
                    it.start()
                }
            } catch (_: Exception) {
                this.stop()
            }
        }
    }

    /**
     * Each call adds a new observer. Extra start and stop calls from several bindings do nothing
     * because of the started flag.
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        val observer = LifecycleDelegate()
        owner.lifecycle.addObserver(observer)
    }

    fun handleReason(reason: String) {
        // When the throttle's remainingTime for 500 returns -1, the reason is logged and
        // discarded.
        if (throttle.remainingTime(500) == -1L) {
            val messageBytes = byteArrayOf()
            for (i in messageBytes.size - 1 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 219).toByte()
            logger.write(String(messageBytes, Charsets.UTF_8))
            return
        }

        if (!active) {
            logger.write(StringDecoder.decode(byteArrayOf(), 214))
            return
        }

        // On a matching ROM the reason is dropped without telling the listener.
        if (RomChecker.isRom()) {
            return
        }

        listener.onReason(reason)

        logger.log(StringDecoder.decode(byteArrayOf(), 201) + enabled)
        if (enabled) {
            // Finishing happens after the listener has seen the reason.
            ActivityTracker.getInstance().finishActivities(false)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        if (intent == null) {
            return
        }
        val action = intent.action

        logger.log(StringDecoder.decode(byteArrayOf(), 197) + action)

        val actionBytes = byteArrayOf()
        for (i in actionBytes.size - 1 downTo 1) {
            actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
        }
        if (actionBytes.isNotEmpty()) actionBytes[0] = (actionBytes[0].toInt() xor 63).toByte()
        // This uses the same bytes and key 63 as the first action registered in start, so it
        // matches that action.
        if (action == String(actionBytes, Charsets.UTF_8)) {
            val systemKey = intent.getStringExtra(EXTRA_KEY)
            logger.log(StringDecoder.decode(byteArrayOf(), 101) + systemKey)
            // Every system key that gets through uses this one fixed reason string.
            val reason = StringDecoder.decode(byteArrayOf(), 140)
            // Only the home and recent keys are ignored. The other-key and else branches both
            // forward, so a missing extra, which gives null, also triggers handleReason.
            when (systemKey) {
                reasonHomeKey, reasonRecentKey -> {
                    // these keys are ignored
                }

                reasonLockKey -> {
                    if (!RomChecker.isRom()) {
                        handleReason(reason)
                    }
                }

                reasonOtherKey -> {
                    handleReason(reason)
                }

                else -> handleReason(reason)
            }
        } else if (action == actionUserEvent) {
            intent.getStringExtra(EXTRA_KEY)
            val eventAction =
                intent.getStringExtra(StringDecryptorHelper.xorDecode(byteArrayOf(), 135))
            val reason = StringDecoder.decode(byteArrayOf(), 239)
            // Only the screen key forwards a reason. Any other value, or null, is ignored.
            when (eventAction) {
                reasonScreenKey -> {
                    handleReason(reason)
                }
            }
        }
    }

    fun stop() {
        if (started.compareAndSet(true, false)) {
            logger.write(StringDecryptorHelper.xorDecode(byteArrayOf(), 202))
            // Failures during unregistering or stopping are caught and printed. The started flag
            // is already false by this point.
            try {
                if (registerEnabled) {
                    AppComponentHolder.baseAppComponent.getApplication().unregisterReceiver(this)
                }
                handlers.forEach {
                    if (it.started.compareAndSet(false, true)) {
                        it.onStop()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calls start on ON_CREATE and stop on ON_DESTROY, and ignores all other events.
     */
    inner class LifecycleDelegate : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    start()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    stop()
                }

                else -> {}
            }
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda. It receives only reasons that
     * pass the throttle, active and RomChecker checks.
     */
    fun interface ReasonListener {
        fun onReason(reason: String)
    }
}
