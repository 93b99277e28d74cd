/*
 * Loads keywords from a session value holding a JSON array of strings and lowercases each one; an
 * empty value or a null parse result gives an empty list.
 */
package app.config.model2

import app.config.online.SessionManager
import app.crypto.codec.StringDecoder
import app.util.JsonUtils
import java.util.Locale

class LowerCaseKeywords : KeyListBase() {
    override fun loadKeys(): List<String> {
        val tabJson = SessionManager.lookupValue(
            StringDecoder.decode(byteArrayOf(),
                195))
        if (tabJson.isEmpty()) {
            return emptyList()
        }
        val list: List<String>? = JsonUtils.fromJson(
            tabJson,
            String::class.java
        )

        // Default-locale lowercasing can vary with the device language.
        return list?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
    }

    init {
        ensureInitialized()
    }
}
