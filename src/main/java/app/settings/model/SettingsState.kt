/*
 * Holds a count and an enabled flag on top of TimestampHolder, with a reset and a string form
 * built from decoded labels.
 */
package app.settings.model

import app.crypto.builder.text.ArgMap
import app.crypto.codec.text.helper.StringDecryptorHelper
import app.common.timer.TimestampHolder
import oO00o0.oOO0OO00.oO0oOO0O

data class SettingsState(
    var count: Int = 50,
    var enabled: Boolean = true
) : TimestampHolder() {

    /**
     * Reset restores count to its default of 50 but leaves enabled unchanged.
     */
    override fun reset() {
        super.reset()
        this.count = 50
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 251)).append(count)
            .append(StringDecryptorHelper.decrypt(byteArrayOf(), 205)).append(enabled)
        return ArgMap.decodeInto(byteArrayOf(), 152, builder)
    }
}
