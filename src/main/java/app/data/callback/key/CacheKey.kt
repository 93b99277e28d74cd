/*
 * Defines a key whose equality and hash depend only on its four nullable fields, so instances with
 * matching fields act as one map or set entry; any inherited TimestampHolder state is ignored by
 * both.
 */
package app.data.callback.key

import app.common.timer.TimestampHolder
import app.crypto.builder.ArgMap
import app.crypto.codec.XorBase64Decoder
import text.codec.StringDecoder

/** Key made of three nullable Strings and a nullable index, compared by value. */
class CacheKey(
    @JvmField var keyFirst: String?,
    @JvmField var keySecond: String?,
    @JvmField var keyThird: String?,
    @JvmField var keyIndex: Int?,
) : TimestampHolder() {
    /**
     * Each field is compared with ==, so two nulls match while a null against a non-null value
     * does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        if (keyFirst != other.keyFirst) return false
        if (keySecond != other.keySecond) return false
        if (keyThird != other.keyThird) return false
        if (keyIndex != other.keyIndex) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, a null field counting as 0, so a key with all four
        // fields null hashes to 0. The fields are var, so changing one while the key sits in a
        // hash-based collection changes this value.
        var result = keyFirst?.hashCode() ?: 0
        result = result * 31 + (keySecond?.hashCode() ?: 0)
        result = result * 31 + (keyThird?.hashCode() ?: 0)
        result = result * 31 + (keyIndex?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends the four fields in declaration order, each after a decoded label, and hands the
        // builder to ArgMap.finishString for the final text.
        return ArgMap.finishString(
            byteArrayOf(),
            189,
            StringBuilder().append(StringDecoder.decrypt(byteArrayOf(), 87)).append(keyFirst).append(StringDecoder.decrypt(byteArrayOf(), 85)).append(keySecond).append(XorBase64Decoder.decode(byteArrayOf(), 51)).append(keyThird).append(StringDecoder.decrypt(byteArrayOf(), 189)).append(keyIndex),
        )
    }
}
