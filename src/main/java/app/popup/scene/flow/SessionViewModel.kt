/*
 * Holds the state of a popup flow screen: observable list, count and visibility values, a finished
 * flag, and the injected host and flow parameters. The flow parameters supply the extra maps and
 * the text checks. waitForReady polls visibleData until it gets any value. launchIfAllowed asks
 * the banner manager whether a placement is valid, logs an event built from that answer and the
 * activity's lifecycle state, then returns the answer.
 */
package app.popup.scene.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ads.banner.adapter.BannerAdManager
import ads.banner.adapter.SettingsBase
import app.ad.functional.Result2
import app.base.viewmodel.BaseViewModel
import app.core.task.chain.callback.KeyConstants
import app.crypto.codec.XorBase64Decoder
import app.modules.registry.SceneHost
import app.pay.store.EventLogger
import app.popup.scenes.flow.FlowParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import util.codec.StringDecoder
import app.model.live.ObservableValue
import java.util.concurrent.atomic.AtomicBoolean

class SessionViewModel : BaseViewModel() {

    companion object {
        @JvmField
        val logTag: String

        init {
            // Undo the chained XOR encoding of the tag
            val bytes = byteArrayOf()
            // Walks from the end so each byte is XORed with its still-encoded predecessor; e.g.
            // [10, 20] gives 20 xor 10 = 30, then 10 xor 191 = 181.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The guard avoids an index error when the array is empty.
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 191).toByte()
            logTag = String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Both must be assigned before any method that reads config runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arguments: SceneHost
    lateinit var config: FlowParams

    @JvmField
    val listData = ObservableValue<List<Any>>()
    @JvmField
    val countData = ObservableValue<Int>()
    @JvmField
    val visibleData = ObservableValue<Result2<Boolean>>()
    @JvmField
    val finished = AtomicBoolean(false)

    fun getExtras(): Map<String, String> {
        return config.toParamMap()
    }

    fun dismissActivity(activity: FragmentActivity) {
        // Sets the flag only on its first call, but finish runs on every call.
        finished.compareAndSet(false, true)
        activity.finish()
    }

    fun hasPrimaryText(): Boolean {
        return !config.stepAd2.isNullOrEmpty()
    }

    fun hasSecondaryText(): Boolean {
        return !config.stepAd1.isNullOrEmpty()
    }

    /**
     * Checks every 100 ms; with timeout 350 it checks at 0, 100, 200 and 300, then returns false.
     * A non-positive timeout returns false at once.
     */
    suspend fun waitForReady(timeout: Long): Boolean {
        val logger = KeyConstants.createWriteEntry()
        // Undo the chained XOR encoding of the message text
        val messageBytes = byteArrayOf()
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 119).toByte()
        logger.write("$logTag ${String(messageBytes, Charsets.UTF_8)}$timeout")

        return withTimeoutOrNull(timeout) {
            while (visibleData.value == null) {
                delay(100)
            }
            true
        } ?: false
    }

    fun launchIfAllowed(activity: FragmentActivity, placement: String): Boolean {
        val isValid = BannerAdManager.getInstance().isValid(placement)
        val flowId = config.flowKey

        val phase = if (isValid)
            XorBase64Decoder.decode(byteArrayOf(115, 57, 97, 108, 10), 202)
        else
            XorBase64Decoder.decode(byteArrayOf(53, 89, 111, 61, 10), 139)

        // Falls back to a default when the placement is unknown or has no type.
        val code = SettingsBase.instance
            .find(placement)?.type ?: XorBase64Decoder.decode(byteArrayOf(), 88)

        // Only RESUMED matches; a STARTED activity takes the other action.
        val isResumed = activity.lifecycle.currentState == Lifecycle.State.RESUMED
        val action = if (isResumed)
            StringDecoder.decrypt(byteArrayOf(), 238)
        else
            StringDecoder.decrypt(byteArrayOf(), 83)

        EventLogger.logEvent(flowId, phase, placement, code, action)

        return isValid
    }

    fun buildParams(key: String): Map<String, String> {
        // Works on a mutable copy, so the key added below overwrites any same-named entry without
        // touching config's own map.
        val extras = config.toParamMap().toMutableMap()
        extras[XorBase64Decoder.decode(byteArrayOf(), 215)] = key
        return extras
    }
}
