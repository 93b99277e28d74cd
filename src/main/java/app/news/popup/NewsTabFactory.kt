package app.news.popup

import app.ads.logging.AdLogger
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


    override val sceneHelper: TagGroup
        get() {
            val list = mutableListOf<ActionHandler>()
            list.add(
                ActionHandler(
                    name = StringDecoder.decode(byteArrayOf(), 21),
                    action = {
                        val clearedCount = AdLogger.clearAppCache()
                        val builder = StringBuilder()
                        DecodedTextBuilder.appendDecodedWithInt(byteArrayOf(), 60, builder, clearedCount)
                        sceneKey.setIcon(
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
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            list.add(
                ActionHandler(
                    name =  XorBase64Decoder.decode(byteArrayOf(), 114),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            return TagGroup(
                title = StringDecoder.decode(byteArrayOf(), 116),
                style = "",
                actions = list
            )
        }
    override val iconRes: Int
        get() = NewsPopupConfig.news_tp_pop_yxsdbm


    override fun createSceneKey(): ItemRecord {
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
            index=2
        }
    }
}
