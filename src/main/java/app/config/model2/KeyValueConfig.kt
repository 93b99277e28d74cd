/*
 * Builds an insertion-ordered map of four decoded key/value pairs at construction and reports
 * availability by checking one ROM-specific cache entry against a decoded expected value. Nothing
 * in this class fills cache, so lookups give the decoded default unless other code adds entries.
 */
package app.config.model2

import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.platform.RomChecker

abstract class KeyValueConfig {
    @JvmField
    val orderedMap: LinkedHashMap<String, String>

    @JvmField
    val cache = HashMap<String, String>()

    @JvmField
    val keys: List<String>

    init {
        val pairs = arrayOf<Pair<String, String>>(
            Pair<String, String>(
                StringDecoder.decode(
                    byteArrayOf(),
                    41
                ),
                StringDecoder.decode(byteArrayOf(), 233)
            ),
            Pair<String, String>(
                XorBase64Decoder.decode(
                    byteArrayOf(),
                    172
                ),
                StringDecoder.decode(byteArrayOf(), 240)
            ),
            Pair<String, String>(
                XorBase64Decoder.decode(
                    byteArrayOf(),
                    164
                ),
                XorBase64Decoder.decode(byteArrayOf(), 83)
            ),
            Pair<String, String>(
                XorBase64Decoder.decode(
                    byteArrayOf(),
                    123
                ),
                StringDecoder.decode(byteArrayOf(), 220)
            )
        )
        // linkedMapOf keeps the declared order; a repeated key keeps its first position but takes
        // the later value.
        orderedMap = linkedMapOf(*pairs)
        // keys is a one-time copy, so later changes to orderedMap do not show in it.
        keys = orderedMap.keys.toList()
    }

    fun lookup(key: String): String {
        val value = cache[key]
        // Only cache is read, not orderedMap; a missing key and an empty value both return the
        // decoded default.
        if (value.isNullOrEmpty()) {
            return StringDecoder.decode(byteArrayOf(), 174)
        }
        return value
    }

    fun isAvailable(): Boolean {
        // The first matching ROM check decides the key and expected value; if none match, the key
        // is the device info's romValue.
        if (RomChecker.isFirstRom()) {
            return lookup(XorBase64Decoder.decode(byteArrayOf(), 91)) == StringDecoder.decode(
                byteArrayOf(),
                75
            )
        } else if (RomChecker.isSecondRom()) {
            return lookup(XorBase64Decoder.decode(byteArrayOf(), 107)) == XorBase64Decoder.decode(
                byteArrayOf(),
                149
            )
        } else if (RomChecker.isThirdRom()) {
            return lookup(StringDecoder.decode(byteArrayOf(), 205)) == StringDecoder.decode(
                byteArrayOf(), 1
            )
        } else if (RomChecker.isFourthRom()) {
            return lookup(XorBase64Decoder.decode(byteArrayOf(), 48)) == XorBase64Decoder.decode(
                byteArrayOf(),
                55
            )
        }
        return lookup(RomChecker.deviceInfo().romValue) == StringDecoder.decode(
            byteArrayOf(),
            215
        )
    }
}
