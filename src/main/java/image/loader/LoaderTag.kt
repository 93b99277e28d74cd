/*
 * Logger whose tag is a string decoded once, when the object initializes.
 */
package image.loader

import app.logging.android.Logger
import text.decoding.StringDecoder

object LoaderTag : Logger() {

    private var tagName = StringDecoder.decode(byteArrayOf(), 59)
    override val tag: String
        get() = tagName
}
