/*
 * Holds one item's ten properties with value semantics. Two records are equal exactly when all ten
 * match. hashCode mixes the same ten properties, so equal records hash alike. ItemService returns
 * lists of these. toString lays out every property in declaration order.
 */
package app.items.model

import app.text.builder.support.StringBuilderSupport
import app.text.codec.core.impl.StringCodec
import runtime.strings.StringDecoder

/**
 * When omitted, recordId defaults to 0 and url to an empty string. publisher and language are var
 * and take part in equals and hashCode. Changing either while the record is in a hash set, or is a
 * map key, leaves it filed under its old hash.
 */
class ItemRecord constructor(

    val recordId: Long? = 0,

    val title: String?,
    val author: String?,

    val pages: Int?,
    val year: Int?,

    val isbn: String?,
    var publisher: String?,
    var language: String? = StringCodec.decode(byteArrayOf(), 119),
    val rating: Int?,
    val url: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means only exact ItemRecord instances
        // can be equal, never null or another type.
        if (javaClass != other?.javaClass) return false

        other as ItemRecord

        if (recordId != other.recordId) return false
        if (title != other.title) return false
        if (author != other.author) return false
        if (pages != other.pages) return false
        if (year != other.year) return false
        if (isbn != other.isbn) return false
        if (publisher != other.publisher) return false
        if (language != other.language) return false
        if (rating != other.rating) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Starts from recordId's hash, then for each further property multiplies by 31 and adds that
     * property's hash, with null counting as 0. A record whose ten properties are all null hashes
     * to 0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (isbn?.hashCode() ?: 0)
        result = 31 * result + (publisher?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends each property in declaration order between fixed decoded segments. Null values print
     * as null. StringBuilderSupport.complete turns the builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 182))
            .append(recordId)
            .append(StringCodec.decode(byteArrayOf(), 30))
            .append(title)
            .append(StringCodec.decode(byteArrayOf(), 83))
            .append(author)
            .append(StringCodec.decode(byteArrayOf(), 208))
            .append(pages)
            .append(StringCodec.decode(byteArrayOf(), 232))
            .append(year)
            .append(StringCodec.decode(byteArrayOf(), 137))
            .append(isbn)
            .append(StringDecoder.decode(byteArrayOf(), 210))
            .append(publisher)
            .append(StringDecoder.decode(byteArrayOf(), 157))
            .append(language)
            .append(StringDecoder.decode(byteArrayOf(), 75))
            .append(rating)
            .append(StringCodec.decode(byteArrayOf(), 228))
            .append(url)
        return StringBuilderSupport.complete(byteArrayOf(), 161, builder)
    }
}
