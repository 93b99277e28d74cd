/*
 * Adds the stored WifiInfo2 to an ARouter Postcard as a Parcelable extra, under a key that
 * StringDecryptor returns on each call.
 */
package app.ui.dialog.actions

import app.common.codec.StringDecryptor
import app.network.receiver.WifiInfo2
import com.alibaba.android.arouter.facade.Postcard

class PostcardParcelConfigurer(val selectable: WifiInfo2) : (Postcard) -> Unit {
    override fun invoke(result: Postcard) {
        val key = StringDecryptor.decrypt(byteArrayOf(), 165)
        result.withParcelable(key, selectable)
    }
}
