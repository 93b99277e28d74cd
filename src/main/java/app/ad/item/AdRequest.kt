/*
 * Describes one ad request for a placement. The constructor carries the placement id, an optional
 * lifecycle owner, a view factory, an expiry time and a load type, while source, weight, parent
 * view factory, count cap, flags and a parameter map are set afterwards. Equality and hashing use
 * only the five constructor values, so requests differing only in source, weight, flags or params
 * count as equal. The text form shows whether the owner and view factory are present, not their
 * contents.
 */
package app.ad.item

import ad.render.view.ViewFactory
import app.util.text.codec.impl.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import common.codec.StringDecoder
import androidx.lifecycle.LifecycleOwner

class AdRequest(
    val placementId: String,
    var callback: LifecycleOwner? = null,
    var group: ViewFactory? = null,
    var expireTime: Long = 0L,
    var loadType: Int = 0
) {
    var source: AdSource = AdSource.UNKNOWN
    var weight: Int = 0
    var parentGroup: ViewFactory? = null
    var maxCount: Int = 0
    var flags: Int = 0
    /**
     * Stays null until the first putParam call.
     */
    var params: HashMap<String, String>? = null

    // Stores both values under their fixed parameter keys
    fun putParam(key: String, value: String) {
        if (params == null)
            params = hashMapOf()
        // Both entries go under the same two fixed keys on every call, so a second call overwrites
        // the first and only the latest key and value remain.
        params?.put(StringDecoder.decode(byteArrayOf(), 30), key)
        params?.put(ByteStringDecoder.decode(byteArrayOf(), 99), value)
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 132) + placementId +
                ByteStringDecoder.decode(byteArrayOf(), 178) + (callback != null) +
                ByteStringDecoder.decode(byteArrayOf(), 50) + (group != null) +
                StringDecoder.decode(byteArrayOf(), 52) + expireTime +
                ByteStringDecoder.decode(byteArrayOf(), 229) + loadType +
                ByteStringDecoder.decode(byteArrayOf(), 6) + source +
                StringDecoder.decode(byteArrayOf(), 244) + flags + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false
        if (placementId != other.placementId) return false
        if (callback != other.callback) return false
        if (group != other.group) return false
        if (expireTime != other.expireTime) return false
        if (loadType != other.loadType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + loadType
        return result
    }
}
