/*
 * Loads Baidu CPU feed ads inside a suspending call. loadAd builds a CPUAdRequest from a
 * per-device custom user id, the list scene, optional keywords and the app's font level. It then
 * starts NativeCPUManager.loadAd, and the coroutine stays suspended until the CpuAdListener, which
 * wraps the continuation in a ResumeConsumer, resumes it with a result.
 */
package app.news.data.impl

import app.ad.functional.Result2
import app.ads.cpu.CpuAdLoader.CpuAdListener
import app.media.session.MediaEntry
import app.media.config.MediaConfig
import app.media.session.NamedValue
import app.storage.util.AppContext
import app.storage.util.PrefsStore
import app.util.codec.TextDecoder
import base.codec.StringDecoder
import base.ui.settings.font.FontSettings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * 百度 CPU 信息流广告加载器，结果由回调恢复协程后返回。
 */
class CpuAdLoader {

    companion object {
        /**
         * The shared loader is created on the first read of value; Kotlin's default lazy mode is
         * synchronized, so concurrent first reads build only one instance.
         */
        val lazyInstance = lazy { CpuAdLoader() }

        val primaryConfig = NamedValue(TextDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 196))
        val fallbackConfig = NamedValue(TextDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 228))

        init {
            StringDecoder.decode(byteArrayOf(), 200)
        }
    }

    /**
     * 拉取百度 CPU 信息流广告。
     * @param mainChannelId 传给 NativeCPUManager.loadAd 的第一个参数
     * @param briefChannelId 创建 NativeCPUManager 时传入的 appId
     * @param adNum 传给 NativeCPUManager.loadAd 的第二个参数
     * @param adScene 列表场景，传给 setListScene
     * @param channelThree 非空时作为 keyword 传给百度 SDK，可为 null
     * @return 回调恢复协程时给出的结果
     */
    suspend fun loadAd(
        mainChannelId: Int,
        briefChannelId: String,
        adNum: Int,
        adScene: Int,
        channelThree: String?
    ): Result2<List<MediaEntry>> = suspendCoroutine { cont ->
        val listener = CpuAdListener(ResumeConsumer<Any>(cont))

        // The listener is handed to the manager when it is built, so this request's callbacks
        // reach the continuation captured above.
        val cpuManager = NativeCPUManager(
            AppContext.context,
            briefChannelId,
            listener
        )

        // requestParameter
        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)
        val userId = PrefsStore.getString2(StringDecoder.decode(byteArrayOf(), 195))
        // 首次使用时生成 16 位用户 id 并保存
        val finalUserId = if (userId.isEmpty()) {
            // The random UUID text has the decoded substring removed and is cut to its first 16
            // characters; substring throws if fewer than 16 characters remain.
            val newId = UUID.randomUUID().toString()
            newId.replace(StringDecoder.decode(byteArrayOf(), 9), "").substring(0, 16).also {
                PrefsStore.put(StringDecoder.decode(byteArrayOf(), 130), it)
            }
        } else userId
        // This is either the stored id or the one just generated and saved.
        builder.setCustomUserId(finalUserId)
        builder.setListScene(adScene)
        // 非空时作为 keyword 传入百度 SDK
        if (!channelThree.isNullOrEmpty()) {
            builder.setKeyWords(channelThree)
        }
        builder.addExtra(TextDecoder.decode(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 50))
        // 透传应用当前字号设置给落地页
        MediaConfig.get()
        val appFontSize = FontSettings.getInstance().fontSizeLevel
        // Level 1 maps to LARGE and level 2 to EXTRA_LARGE; any other value, such as 0 or a
        // negative number, falls back to REGULAR.
        val cpuFontSize = when (appFontSize) {
            1 -> com.baidu.mobads.sdk.api.CpuLpFontSize.LARGE
            2 -> com.baidu.mobads.sdk.api.CpuLpFontSize.EXTRA_LARGE
            else -> com.baidu.mobads.sdk.api.CpuLpFontSize.REGULAR
        }
        builder.setLpFontSize(cpuFontSize)
        cpuManager.setRequestParameter(builder.build())
        // The 10000 ms timeout is set before loadAd, so it applies to this request.
        cpuManager.setRequestTimeoutMillis(10000)
        // Nothing is returned from this block; the suspended call resumes only when the listener
        // calls back through the continuation.
        cpuManager.loadAd(mainChannelId, adNum, true)
    }
}
