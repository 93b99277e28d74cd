/*
 * Gives a scene host a group of three named action steps, an icon resource and a scene key record.
 * The first step kills background apps and builds a status text from the returned count plus a
 * random figure. It stores that text in the scene key's icon. Each handler shown waits 700 ms and
 * returns true, so running the steps in order reports success for every one.
 */
package app.news.popup

import app.crash.report.ProcessManager as AdLogger
import app.ads.tabs.rx.NewsPopupConfig
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.DecodedTextBuilder
import app.db.dao.ActionHandler
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.modules.registry.SceneHost
import kotlinx.coroutines.delay

class NewsTabFactory : SceneHost(){


    override fun getSceneHelper(): TagGroup
        {
            val list = mutableListOf<ActionHandler>()
            // The range 15..25 is inclusive at both ends, so the appended figure is any integer
            // from 15 through 25, chosen at random rather than measured.
            list.add(
                ActionHandler(
                    name = StringDecoder.decode(byteArrayOf(), 21),
                    handler = {
                        val clearedCount = AdLogger.killBackgroundApps()
                        val builder = StringBuilder()
                        DecodedTextBuilder.appendDecodedWithInt(byteArrayOf(), 60, builder, clearedCount)
                        sceneKey.icon = (
                            builder.append(XorBase64Decoder.decode(byteArrayOf(), 230))
                                .append((15..25).random())
                                .append(StringDecoder.decode(byteArrayOf(), 78))
                                .toString()
                        )
                        delay(700)
                        true
                    }
                )
            )
            list.add(
                ActionHandler(
                    name = XorBase64Decoder.decode(byteArrayOf(), 100),
                    handler = {
                        delay(700)
                        true
                    }
                )
            )
            list.add(
                ActionHandler(
                    name =  XorBase64Decoder.decode(byteArrayOf(), 114),
                    handler = {
                        delay(700)
                        true
                    }
                )
            )
            // The label is passed as an empty string, so only the decoded name and the three
            // handlers set this group apart.
            return TagGroup(
                name = StringDecoder.decode(byteArrayOf(), 116),
                label = "",
                entries = list
            )
        }
    override fun getIconRes(): Int
        = NewsPopupConfig.news_tp_pop_yxsdbm


    override fun createSceneKey(): ItemRecord {
        // The arguments are positional, so their order must match the ItemRecord constructor; two
        // of them are left empty.
        return ItemRecord(
            1,
            StringDecoder.decode(byteArrayOf(), 94),
            XorBase64Decoder.decode(byteArrayOf(), 146),
            "",
            XorBase64Decoder.decode(byteArrayOf(), 84),
            StringDecoder.decode(byteArrayOf(), 7),
            StringDecoder.decode(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 199),
            ""
        ).apply {
            // index is assigned after construction, replacing whatever value the record held when
            // it was created.
            index=2
        }
    }
}
