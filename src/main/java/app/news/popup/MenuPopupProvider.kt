/*
 * Supplies a popup scene with the news_tp_pop_wifi icon, an ItemRecord key with index 15, and a
 * TagGroup of three named actions. getSceneHelper builds a new TagGroup and list on every call.
 * Each action pauses 700 ms and then reports true. Only the first does other work, killing
 * background apps before its pause.
 */
package app.news.popup

import app.ads.tabs.rx.NewsPopupConfig
import app.crash.report.ProcessManager
import app.crypto.codec.XorBase64Decoder
import app.db.dao.ActionHandler
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.modules.registry.SceneHost
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class MenuPopupProvider : SceneHost() {

    override fun getIconRes() = NewsPopupConfig.news_tp_pop_wifi

    override fun createSceneKey(): ItemRecord = ItemRecord(
        2,
        XorBase64Decoder.decode(byteArrayOf(), 64),
        StringDecoder.decode(byteArrayOf(), 186),
        "",
        StringDecoder.decode(byteArrayOf(), 191),
        XorBase64Decoder.decode(byteArrayOf(), 74),
        XorBase64Decoder.decode(byteArrayOf(), 65),
        StringDecoder.decode(byteArrayOf(), 43),
        ""
    ).also { it.index = 15 }

    override fun getSceneHelper(): TagGroup
        {
            // The handler lambdas call the suspending delay, so they must be invoked from a
            // coroutine.
            val tabs = mutableListOf(
                ActionHandler(
                    StringDecoder.decode(byteArrayOf(), 87)
                ) {
                    // The pause starts only after killBackgroundApps returns, so this step takes
                    // at least 700 ms plus that call's time.
                    ProcessManager.killBackgroundApps()
                    delay(700)
                    true
                },
                ActionHandler(
                    StringDecoder.decode(byteArrayOf(), 118)
                ) {
                    delay(700)
                    true
                },
                ActionHandler(
                    XorBase64Decoder.decode(byteArrayOf(), 7)
                ) {
                    delay(700)
                    true
                },
            )

            return TagGroup(name = StringDecoder.decode(byteArrayOf(), 158), label = "", entries = tabs)
        }
}
