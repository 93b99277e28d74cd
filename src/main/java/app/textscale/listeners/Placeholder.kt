/*
 * Holds one tag value, decoded when the object is first accessed.
 */
package app.textscale.listeners

import app.crypto.codec.XorBase64Decoder

object Placeholder {
    val TAG = XorBase64Decoder.decode(byteArrayOf(), 160)
}
