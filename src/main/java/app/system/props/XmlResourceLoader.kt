/*
 * Reads an XML document whose root element holds simple child elements, and turns each child into
 * a key/value pair with the tag name as key and its text as value. Subclasses supply the expected
 * root tag and the input stream; the nested asset loader opens a file from the app's assets.
 * getItems loads lazily and logs any failure instead of throwing. load parses first and then
 * replaces the list and the key map together under a lock. getValue reads the map and returns an
 * empty string for unknown keys.
 */
package app.system.props

import android.content.Context
import app.core.di.AppComponentHolder
import app.common.lib.core.util.log.Logger
import app.strings.builder.BuilderDecoder
import codec.strings.StringDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlResourceLoader {

    /**
     * Replaced as a whole by load; while it is empty, each getItems call tries to load again.
     */
    private var items: List<ConfigItem> = mutableListOf()

    /**
     * Lookup table for getValue; with duplicate tags the last one wins here, while the list keeps
     * all of them.
     */
    private val itemsByKey = HashMap<String, ConfigItem>(16)

    abstract fun getRootTag(): String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    fun getItems(): List<ConfigItem> {
        if (items.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                Logger.error(
                    e,
                    BuilderDecoder.build(
                        byteArrayOf(), 139,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 18)).append(getRootTag())
                    )
                )
            }

        }
        return items
    }

    fun getValue(key: String) = itemsByKey[key]?.value ?: ""

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val xmlPullParserFactory = XmlPullParserFactory.newInstance()
        val xmlPullParser = xmlPullParserFactory.newPullParser()
        xmlPullParser.setFeature(StringDecoder.decode(byteArrayOf(), 2), false)

        openStream().use { input ->
            InputStreamReader(input, StringDecoder.decode(byteArrayOf(), 31)).use { reader ->
                xmlPullParser.setInput(reader)
                // Skips everything before the first start tag, which parseItems then requires to
                // be the root tag or throws.
                while (xmlPullParser.next() != XmlPullParser.START_TAG) {
                    continue
                }

                val list = parseItems(xmlPullParser)
                // The list and the map are updated in one block locked on this loader.
                synchronized(this) {
                    items = list
                    itemsByKey.clear()
                    for (it in list) {
                        itemsByKey.put(it.key, it)
                    }
                }
            }
        }
    }

    /**
     * 解析内容
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseItems(parser: XmlPullParser): List<ConfigItem> {
        parser.require(XmlPullParser.START_TAG, null, getRootTag())
        val list = mutableListOf<ConfigItem>()
        var config: ConfigItem? = null
        while (true) {
            val next = parser.next()
            if (next == XmlPullParser.END_TAG && parser.name == getRootTag()) {
                break
            }

            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an item is open is a nested element, and it is skipped by
                    // counting depth. For example, in <b><c/>2</b> the <c/> start tag sets depth
                    // to 1 and its end tag brings it back to 0, and the text 2 still becomes the
                    // value of b.
                    if (config != null) {
                        // skip a nested element
                        do {
                            if (parser.eventType != XmlPullParser.START_TAG) {
                                throw IllegalStateException()
                            }
                            var depth = 1
                            while (depth != 0) {
                                when (parser.next()) {
                                    XmlPullParser.END_TAG -> {
                                        depth--
                                    }

                                    XmlPullParser.START_TAG -> {
                                        depth++
                                    }

                                    else -> {
                                    }
                                }
                            }
                        } while (false)
                    } else {
                        // Opens an item keyed by the tag name; an empty element such as <a/> keeps
                        // the empty value.
                        config = ConfigItem(parser.name, "")
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (config != null) {
                        list.add(config!!)
                        config = null
                    }
                }
                XmlPullParser.TEXT -> {
                    if (config != null) {
                        // Each text event overwrites the value, so the last text run inside the
                        // item wins; whitespace between items is ignored because no item is open.
                        config!!.value = parser.text ?: ""
                    }
                }
                else -> {

                }
            }
        }


        return list
    }

    fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context
    }

    data class ConfigItem(var key: String, var value: String) {

    }

    class AssetResourceLoader : XmlResourceLoader {

        constructor(fileName: String, rootTag: String) : super() {
            this.fileName = fileName
            this.rootTag = rootTag
        }

        private val fileName: String
        private val rootTag: String

        override fun getRootTag() = rootTag

        @Throws(IOException::class)
        override fun openStream() = getContext().assets.open(fileName)
    }

    companion object
}
