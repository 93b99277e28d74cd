/*
 * Supplies the ad screen fragment for a flow and configures the launcher that shows it.
 * createFragment turns the route spec into a FlowPath, logs an event with that path's params, and
 * builds AdScreenFragment with a screen key and a FlowStatusHandler tied to the same FlowPath.
 * When that handler's accept is called with an AdStatus, it logs an event for three specific
 * ordinals, each tagged with the same params. bindFlow sets priority, paging insets and
 * single-task mode on the IntentLauncher.
 */
package app.ad.flow.screen

import androidx.fragment.app.Fragment
import app.analytics.gate.HookDispatcher
import app.config.model2.RemoteConfig
import app.router.intent.IntentLauncher
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec
import app.sdk.module.core.action.Action
import app.ad.functional.ValueConsumer
import app.ui.base.ScreenMetrics
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * フロー用の広告画面（Fragment）を提供します。
 */
internal class ArouterFragmentFactory(private val routeSpec: FlowRouteSpec) :
    FragmentProvider {

    /**
     * Runs once, when the companion object is first initialized.
     */
    companion object {
        init {
            // 難読化された文字列を復号します（結果は使用されません）
            val bytes = byteArrayOf()
            // Walks backwards from the last byte to index 1, XORing each byte with the one before
            // it; going backwards means each step reads its predecessor before that byte is
            // changed, e.g. [a,b,c] becomes [a, b^a, c^b].
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Byte 0 has no predecessor, so it is XORed with a fixed key instead; the guard skips
            // this step for an empty array.
            if (bytes.isNotEmpty()) bytes[0] = (46 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * The event name and screen key are rebuilt with the same reverse XOR chain, each with its own
     * key for byte 0.
     */
    override fun createFragment(entry: RemoteConfig.ConfigEntry, action: Action): Fragment {
        // One FlowPath is shared by the log call and the status handler, so both report the same
        // params.
        val flowPath = routeSpec.toFlowPath()
        // 難読化されたイベント名を復号します
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 58).toByte()
        // Logs this event before the fragment is built, so it fires even if construction fails
        // afterwards.
        HookDispatcher.logEventWithParams(String(eventBytes, Charsets.UTF_8), flowPath.param)
        // 難読化された画面キーを復号します
        val keyBytes = byteArrayOf()
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        if (keyBytes.isNotEmpty()) keyBytes[0] = (keyBytes[0].toInt() xor 225).toByte()
        // The handler is bound to this call's flowPath, so later status events carry the same
        // params as the event above.
        return AdScreenFragment
            .newInstance(String(keyBytes, Charsets.UTF_8), FlowStatusHandler<AdStatus>(flowPath))
    }

    override fun bindFlow(router: IntentLauncher) {
        // Sets a fixed priority of 17 on the launcher.
        router.priority = 17
        val rect = ScreenMetrics.inset()
        // Each of the four paging values comes from its own ScreenMetrics.inset() call.
        router.setPaging(rect, ScreenMetrics.inset(), ScreenMetrics.inset(), ScreenMetrics.inset())
        router.singleTask = true
    }

    /**
     * AdStatusを識別して対応するイベントを送信するクラス
     */
    class FlowStatusHandler<T>(val flowPath: FlowPath) : ValueConsumer<T> {
        /**
         * Casts to AdStatus?; a null status gives a null ordinal and falls to the no-op branch,
         * while a non-AdStatus value throws ClassCastException. The match is on ordinals, so
         * reordering the AdStatus enum changes which event fires.
         */
        override fun accept(status: T) {
            // AdStatus の序数で送信するイベントを選択します
            when ((status as AdStatus?)?.ordinal) {
                // Ordinal 3 logs its own event; ordinals not listed below are ignored.
                3 -> {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (5 xor bytes[0].toInt()).toByte()
                    HookDispatcher.logEventWithParams(String(bytes, Charsets.UTF_8), flowPath.param)
                }

                // Ordinal 4 uses key 12 for byte 0.
                4 -> {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (12 xor bytes[0].toInt()).toByte()
                    HookDispatcher.logEventWithParams(String(bytes, Charsets.UTF_8), flowPath.param)
                }

                // Ordinal 6 uses key 184 for byte 0.
                6 -> {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (184 xor bytes[0].toInt()).toByte()
                    HookDispatcher.logEventWithParams(String(bytes, Charsets.UTF_8), flowPath.param)
                }

                else -> {}
            }
        }
    }
}
