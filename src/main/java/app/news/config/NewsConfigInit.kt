/*
 * Calls the string decryptor once, when the object is first initialized, and discards its result.
 */
package app.news.config

import app.security.strings.crypto.StringDecryptorHelper

object NewsConfigInit {
    // 类加载时执行字符串解码
    init {
        StringDecryptorHelper.decrypt(byteArrayOf(), 0x45)
    }
}
