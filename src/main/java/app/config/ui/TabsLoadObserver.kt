/*
 * Renders an ad item as one line: the name, a colon, the value, a decoded separator and the
 * detail. When the item has children, they are joined with a decoded delimiter and closed with a
 * parenthesis.
 */
package app.config.ui

import app.config.online.model.AdResponse
import app.crypto.codec.XorBase64Decoder
import common.strings.StringDecoder

object TabsLoadObserver : (AdResponse.AdItem) -> CharSequence {
    override fun invoke(item: AdResponse.AdItem): CharSequence {
        // Null and empty child lists share this branch, so the !! below only sees a non-null list.
        return if (item.items().isNullOrEmpty())
            "${item.name()}:${item.value()}" + StringDecoder.decode(byteArrayOf(), 248) + "${item.detail()}]"
        else {
            "${item.name()}:${item.value()}" +
                StringDecoder.decode(byteArrayOf(), 245) +
                "${item.detail()}" + XorBase64Decoder.decode(byteArrayOf(), 109) +
                item.items()!!.joinToString(XorBase64Decoder.decode(byteArrayOf(), 80), transform = FragmentActivity2) + ")"
        }
    }
}
