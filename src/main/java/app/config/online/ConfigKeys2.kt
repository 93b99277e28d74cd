/*
 * Singleton whose initializer makes one call to each of two decoders when the object first loads.
 */
package app.config.online

import app.crypto.codec.StringDecoder
import app.util.codec.ByteStringDecoder

/** 配置 */
object ConfigKeys2 {
    // 仅在类加载时解码，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(68, 117), 53)
        ByteStringDecoder.decode(byteArrayOf(), 41)
    }
}
