/*
 * A Gson-mapped record of an item's name, code and status. The raw status stays private, so
 * callers only see the isSuccess check and the text form.
 */
package app.ads.tabs.rx

import app.crypto.text.StringBuilderDecoder
import com.google.gson.annotations.SerializedName
import text.codec.StringDecoder

data class ItemStatus(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("c")
    val code: String,
    @field:SerializedName("status")
    private val status: String
) {
    /**
     * Gives Gson a no-argument constructor, so every field starts as an empty string.
     */
    constructor() : this("", "", "")

    /**
     * This is an exact, case-sensitive match against one decoded constant, and any other status
     * counts as failure.
     */
    val isSuccess: Boolean
        get() = status == StringDecoder.decode(byteArrayOf(), 137)

    override fun toString(): String {
        // The text is built as label, name, label, code, label, status, and then a closing part.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 253)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 158)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 18))
            .append(status)
        // Appends the encoded closing part and returns the finished text
        return StringBuilderDecoder.finish(byteArrayOf(112), 89, builder)
    }
}
