package app.news.popup

import app.common.format.builder.DecodedAppender
import app.common.strings.codec.core.StringDecoder
import app.crash.report.ProcessManager.killBackgroundApps
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.db.dao.ActionHandler
import app.modules.registry.SceneHost
import kotlinx.coroutines.delay
import textcodec.core.TextCipher

class NewsPopupProvider2 : SceneHost() {

    override fun createSceneKey() = ItemRecord(
        1, StringDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 48), "", TextCipher.decode(byteArrayOf(), 205), TextCipher.decode(byteArrayOf(), 53), TextCipher.decode(byteArrayOf(), 217), TextCipher.decode(byteArrayOf(), 251), ""
    ).apply {
        index = 7
    }

    override fun getIconRes(): Int = R.drawable.news_tp_pop_yxsdbm

    /**
     * Collects three ActionHandlers in a list that is passed to TagGroup, so the order of the add
     * calls sets their order in the group.
     */
    override fun getSceneHelper(): TagGroup {
        val prefs = mutableListOf<ActionHandler>()
        val handlerspeed = ActionHandler(
            StringDecoder.decode(byteArrayOf(), 186),
            {
                // This handler is the only one that does more than wait: it takes the value
                // returned by killBackgroundApps and turns it into text.
                val cleaned = killBackgroundApps()
                val builder = StringBuilder()
                // Writes the decoded prefix and the cleaned count into the builder
                DecodedAppender.append(byteArrayOf(), 59, builder, cleaned)
                // A decoded suffix ends the text, which replaces sceneKey.icon before the 700 ms
                // pause; the lambda then returns true.
                sceneKey.icon = builder.append(StringDecoder.decode(byteArrayOf(), 7)).toString(); delay(700);true
            }
            ,
        )
        prefs.add(handlerspeed)
        val battery = ActionHandler(
            StringDecoder.decode(byteArrayOf(), 235),
            {
                // Waits 700 ms and returns true, with no other effect; the storage handler below
                // does the same.
                delay(700); true
            }
            ,
        )
        prefs.add(battery)
        val storage = ActionHandler(
            StringDecoder.decode(byteArrayOf(), 126),
            {
                delay(700); true
            }
        )
        prefs.add(storage)
        // The group gets a decoded title, an empty second argument and the three handlers.
        return TagGroup(StringDecoder.decode(byteArrayOf(), 99), "", prefs)

    }
}
