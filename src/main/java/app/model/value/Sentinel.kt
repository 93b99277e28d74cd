package app.model.value

import app.crypto.codec.XorBase64Decoder
import app.crypto.format.text.ArgMap

class Sentinel {
    // Every instance is equal to every other one, hence the constant hash code.
    override fun equals(other: Any?) = this === other || other is Sentinel && null == null

    override fun hashCode() = 0

    override fun toString(): String = StringBuilder().run {
        append(XorBase64Decoder.decode(byteArrayOf(), 180))
        append(false)
        ArgMap.appendTo(
            byteArrayOf(), 242,
            this, null
        )
        ArgMap.build(byteArrayOf(), 165, this)
    }
}
