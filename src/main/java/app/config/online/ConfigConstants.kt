/*
 * The object's initializer runs two decoder calls on first access and discards both results.
 */
package app.config.online

import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder

/**
 * 类加载时执行两次字符串解码，结果不保留。
 */
object ConfigConstants {
    init {
        XorBase64Decoder.decode(byteArrayOf(), 20)
        StringDecoder.decode(byteArrayOf(), 86)
    }
}
