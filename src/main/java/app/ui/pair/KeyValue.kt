/*
 * Pairs a string key with an optional ViewFactory and carries a mutable AdDispatcher and scene
 * alongside them. Equality and hashing use only key and value, so changing holder or scene does
 * not move an entry in a hash set or map.
 */
package app.ui.pair

import ad.render.container.AdDispatcher
import ad.render.view.ViewFactory
import app.crypto.builder.BuilderStrings
import app.model.SceneItem
import app.crypto.codec.ByteDecoder
import app.strings.StringDecoder

class KeyValue(val key: String, val value: ViewFactory?) {

    var holder: AdDispatcher? = null

    /** The scene this entry stands for on a landing page. */
    var scene: SceneItem? = null

    fun sceneItem(): SceneItem? = scene

    override fun equals(other: Any?): Boolean {
        return this === other || (other is KeyValue && key == other.key && value == other.value)
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value adds 0, which stays consistent with equals, where two null values compare
        // equal.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 215)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(value)
        // appends the closing part and builds the result
        return BuilderStrings.appendAndBuild(byteArrayOf(-66), 151, builder)
    }
}
