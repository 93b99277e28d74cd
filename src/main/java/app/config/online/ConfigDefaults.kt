/*
 * Singleton whose initializer runs four decode calls, alternating two decoders, the first time the
 * object is accessed.
 */
package app.config.online

import app.crypto.codec.StringDecoder
import app.util.codec.ByteStringDecoder

object ConfigDefaults {
    // 仅在类加载时解码，结果未使用
    init {
        ByteStringDecoder.decode(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(-25), 133)
        ByteStringDecoder.decode(byteArrayOf(), 134)
        StringDecoder.decode(byteArrayOf(50), 86)
    }
}
