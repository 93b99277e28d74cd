/*
 * Immutable entry holding a type code, a name and a url, compared and hashed field by field;
 * MineMenuDetailAdapter binds it to a row and uses type 1 to choose a taller row with an image
 * loaded from url.
 */
package app.clean.tx.list

import com.shield.runtime.support.impl.RuntimeHelper
import com.shield.strings.codec.impl.StringDecryptorHelper
import guard.strings.StringCipher

class MenuEntry(
    val type: Int,
    val name: String,
    val url: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuEntry) return false
        return type == other.type &&
                name == other.name &&
                url == other.url
    }

    /**
     * Folds the fields with multiplier 31 and Int wraparound: type 1 with name hash 2 and url hash
     * 3 gives (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 249)).append(type)
            .append(StringDecryptorHelper.decrypt(byteArrayOf(), 214)).append(name)
            .append(StringCipher.decode(byteArrayOf(), 53)).append(url)
        return RuntimeHelper.finishToString(byteArrayOf(109), 68, builder)
    }
}
