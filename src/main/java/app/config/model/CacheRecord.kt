package app.config.model

import app.animation.AlphaAnimator
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder

class CacheRecord(
    val timestamp: Long,
    val userId: String,
    val userName: String,
    val email: String,
    val phone: String,
    val address: String,
    val country: String?
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is CacheRecord && timestamp == other.timestamp && userId == other.userId && userName == other.userName && email == other.email && phone == other.phone && address == other.address && country == other.country)

    override fun hashCode(): Int {
        var r = timestamp.hashCode()
        r = 31 * r + userId.hashCode()
        r = 31 * r + userName.hashCode()
        r = 31 * r + email.hashCode()
        r = 31 * r + phone.hashCode()
        r = 31 * r + address.hashCode()
        r = 31 * r + (country?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String {
        val d0 = byteArrayOf()
        val d1 = byteArrayOf()
        val builder = StringBuilder()
            .append(XorBase64Decoder.decode(d0, 59))
            .append(timestamp)
            .append(XorBase64Decoder.decode(d1, 229))
            .append(userId)
            .append(StringDecoder.decode(d0, 179))
            .append(userName)
            .append(StringDecoder.decode(d1, 185))
            .append(email)
            .append(StringDecoder.decode(d0, 122))
            .append(phone)
            .append(XorBase64Decoder.decode(d1, 3))
            .append(address)
            .append(StringDecoder.decode(d0, 157))
            .append(country)
        return AlphaAnimator.appendDecodedToString(d1, 16, builder)
    }
}
