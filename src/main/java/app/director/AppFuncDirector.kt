/*
 * Handles launch intents in two ways: launchActivity opens MainActivity with the caller's URI,
 * while startDirector may ask the launcher to pin the memory widget. startDirector returns 1
 * without scheduling anything if a widget is already pinned or DateUtils.daysUntil gives zero for
 * the stored timestamp. Otherwise it returns 0 at once and runs the check in a coroutine. The
 * check reads a tool name from the online session, falls back to a value that depends on the debug
 * flags, and writes the current time to MMKV.
 */
package app.director

import android.content.Context
import android.content.Intent

import app.main.MainActivity
import app.analytics.gate.AppProxy
import app.config.online.AdRegistry
import app.config.online.model.NewsTextHolder
import app.delegate.MmkvStore
import app.crash.report.DateUtils
import app.env.DebugFlags
import app.webview.callback.IntentHandler
import app.widget.memory.MemoryWidgetHelper
import app.crypto.codec.XorBase64Decoder
import sdk.bootstrap.StringDecoder

import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppFuncDirector : IntentHandler {

    override fun launchActivity(ctx: Context, intent: Intent?): Int {
        val intent = Intent(ctx, MainActivity::class.java).apply {

            // Only the URI is copied from the incoming intent, so extras and flags are dropped. A
            // null intent or null data leaves the new intent without data.
            intent?.data?.let { data = it }
        }

        // Starts the newly built intent, not the caller's one, and always reports 0.
        ctx.startActivity((intent))
        return 0
    }

    override fun startDirector(ctx: Context, intent: Intent?): Int {
        if (MemoryWidgetHelper.hasPinnedWidget((ctx))) {
            return 1
        }
        // If the key is absent, decodeLong returns 0.
        val lastTime = MmkvStore.instanceHolder.value
            .kv.decodeLong(XorBase64Decoder.decode(byteArrayOf(), 155), 0)
        if (DateUtils.daysUntil(lastTime) == 0) {
            return 1
        }

        // 延迟后根据配置决定是否请求添加小组件，并记录本次时间
        GlobalScope.launch {
            // Runs in GlobalScope, which is tied to no lifecycle, and waits two seconds before
            // reading the online config.
            delay(2000)
            val holder = NewsTextHolder()
            val session = AdRegistry.getSession()
            var limit = session?.getTool()?.getName()

            // A missing session, tool or name counts as empty and takes the fallback path.
            if (limit == null || limit.isEmpty()) {
                (AppProxy.getStateHolder()).info((StringDecoder.decode(byteArrayOf(), 136) + limit + "]"))
                // One fallback is used only when neither debug flag is set. Either debug flag
                // selects the other.
                val fallback = if (!DebugFlags.isDebugMode() && !DebugFlags.isDebugForced()) {
                    StringDecoder.decode(byteArrayOf(), 6)
                } else {
                    XorBase64Decoder.decode(byteArrayOf(), 106)
                }
                AppProxy.getStateHolder()
                    .info((XorBase64Decoder.decode(byteArrayOf(), 179) + limit + "]"))
                limit = fallback
            } else {
                (AppProxy.getStateHolder()).info((StringDecoder.decode(byteArrayOf(), 125) + limit + "]"))
            }
            // Pinning is requested only when the resolved name equals the expected value and the
            // holder reports it is available.
            if (limit == StringDecoder.decode(byteArrayOf(), 60) && holder.isAvailable()) {
                MemoryWidgetHelper.requestPinWidget(ctx.getApplicationContext())
            }

            // The time is stored after every run, whether or not pinning was requested.
            MmkvStore.instanceHolder.value.kv.encode(StringDecoder.decode(byteArrayOf(), 104), Date().time)
        }

        return 0
    }

}
