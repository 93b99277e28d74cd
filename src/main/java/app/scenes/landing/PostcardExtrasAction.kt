/*
 * Used as a function on an ARouter Postcard, it adds the int 4 under a decoded key.
 */
package app.scenes.landing

import com.alibaba.android.arouter.facade.Postcard
import shared.strings.StringCipher

object PostcardExtrasAction : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringCipher.decode(byteArrayOf(), 117), 4)
    }
}
