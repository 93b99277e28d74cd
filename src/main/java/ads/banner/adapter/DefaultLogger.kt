/*
 * Singleton Logger whose mutable tag is the one Logger.warn always logs under.
 */
package ads.banner.adapter

import app.logging.android.Logger
import app.crypto.codec.XorBase64Decoder

object DefaultLogger : Logger() {
    override var tag: String = XorBase64Decoder.decode(byteArrayOf(), 151)
        get() = field
        set(value) {
            field = value
        }
}
