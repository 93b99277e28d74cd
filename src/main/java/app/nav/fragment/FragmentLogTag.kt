package app.nav.fragment

import app.logging.android.Logger
import common.strings.StringDecoder

/**
 * Log tag configuration for fragment modules.
 * Provides standardized tagging for fragment-related logging.
 */
object FragmentLogTag : Logger() {
    /** Tag identifier for fragment logging. */
    override val tag: String = StringDecoder.decode(byteArrayOf(), 201)
}
