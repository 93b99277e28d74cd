/*
 * Declares a marker interface whose companion calls StringDecryptorHelper.decode when it is
 * initialized, after which begin holds true.
 */
package app.bridge.router

import app.crypto.codec.StringDecryptorHelper

interface Bootstrap {

    companion object {
        val begin = run {
            StringDecryptorHelper.decode(ByteArray(0), 4)
            true
        }

        init {
            StringDecryptorHelper.decode(ByteArray(0), 211)
        }
    }
}
