/*
 * Maps each tab to the result of opening a KuaiShou video, using the owner's Context and a
 * ComponentRecord built from the tab's sdkAppid, sdkCode and promoteId.
 */
package app.news.feed

import app.recents.model.ComponentRecord
import app.config.model2.TabSettings
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.functions.Function
import strings.runtime.StringDecoder

/**
 * 视频映射器
 */
class VideoMapper(@JvmField val owner: VideoRouteSource, @JvmField val video: KuaiShouVideo?) : Function<Any, Any?> {
    override fun apply(obj: Any): Any? {
        val tab = obj as TabSettings.TabInfo
        // A failure inside the try, including a null video, is rethrown as a RuntimeException that
        // keeps the cause; a non-TabInfo input fails at the earlier cast and is not wrapped.
        return try {
            video!!.openVideo(owner.cache, ComponentRecord(tab.sdkAppid, tab.sdkCode, tab.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 105), e)
        }
    }
}
