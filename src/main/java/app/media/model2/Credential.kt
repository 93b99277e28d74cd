/*
 * Holds one account's credentials in mutable fields. Equality and hashing use only accountId, so
 * two instances with the same id count as one in sets and maps even when their tokens differ.
 * containsMarker searches refreshToken for a decoded string, and toString joins all five fields
 * with decoded separators.
 */
package app.media.model2

import android.text.TextUtils
import app.crypto.anim.AlphaAnimator
import app.crypto.codec.XorBase64Decoder
import common.text.StringDecoder

class Credential(
    var accountId: String = "",
    var token: String = "",
    var expiresIn: Int = 0,
    var scope: String = "",
    var refreshToken: String = ""
) {
    // Only the account id decides equality.
    override fun equals(other: Any?): Boolean {
        if (other !is Credential) return false
        return TextUtils.equals(other.accountId, accountId)
    }

    /**
     * The search is case-sensitive because ignoreCase is false.
     */
    fun containsMarker(): Boolean {
        return this.refreshToken.contains(
            StringDecoder.decode(byteArrayOf(), 9),
            false
        )
    }

    /**
     * Uses only accountId so it agrees with equals: equal credentials get equal hashes.
     */
    override fun hashCode(): Int {
        return accountId.hashCode()
    }

    /**
     * Fields go in declaration order, each after its own decoded separator, before the built text
     * is finished.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 161))
        sb.append(accountId)
        sb.append(StringDecoder.decode(byteArrayOf(), 7))
        sb.append(token)
        sb.append(StringDecoder.decode(byteArrayOf(), 170))
        sb.append(expiresIn)
        sb.append(StringDecoder.decode(byteArrayOf(), 184))
        sb.append(scope)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 243))
        sb.append(refreshToken)
        return AlphaAnimator.ArgMap.appendSuffixAndBuild(byteArrayOf(-42), 255, sb)
    }
}
