package app.animation.overlay

import app.core.text.crypto.StringDecryptorHelper

/**
 * Declares only a private tag, which nothing in this object reads.
 */
object TransitionConstants {
    private val TAG =
        StringDecryptorHelper.decrypt(
            byteArrayOf(),
            221
        )
}
