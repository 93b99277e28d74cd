package app.ui.anim

import common.codec.StringDecoder

object FloatFormatter {
    /**
     * Formats a float with a pattern built from a decoded prefix and [patternPart].
     *
     * @param value The float number to be formatted.
     * @param patternPart The number appended to the decoded prefix to form the pattern.
     * @return The formatted string.
     */
    @JvmStatic
    fun formatFloat(value: Float, patternPart: Int): String {
        return "${StringDecoder.decode(byteArrayOf(), 151)}$patternPart".format(value)
    }
}
