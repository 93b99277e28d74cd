/*
 * Adds the integer 2 to an ARouter postcard under a decoded string key.
 */
package app.scenes.landing

import app.crypto.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardConfigurator : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decrypt(byteArrayOf(), 141), 2)
    }
}
