/*
 * Renders an AdConfig as one line of text, with decoded labels each followed by a field and a
 * closing parenthesis at the end.
 */
package app.config.model2

import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder

class TabDescriptor(@JvmField val info: AdConfig) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(),
                226))
            // Null fields are appended as empty strings, so a missing field leaves nothing between
            // its label and the next one.
            append(info.appId ?: "")
            append(StringDecoder.decode(byteArrayOf(),
                106))
            append(info.code ?: "")
            append(StringDecoder.decode(byteArrayOf(),
                34))
            append(info.appKey ?: "")
            append(StringDecoder.decode(byteArrayOf(),
                27))
            append(info.listMsg ?: "")
            // The literal commas split the output into three groups: app details, then s1 and t1,
            // then the video and related fields.
            append(',')
            append(StringDecoder.decode(byteArrayOf(),
                187))
            append(info.s1 ?: "")
            append(StringDecoder.decode(byteArrayOf(),
                182))
            append(info.t1 ?: "")
            append(',')
            append(XorBase64Decoder.decode(byteArrayOf(),
                229))
            append(info.videoBack ?: "")
            append(StringDecoder.decode(byteArrayOf(),
                31))
            append(info.videoBase ?: "")
            append(StringDecoder.decode(byteArrayOf(),
                33))
            append(info.relatedMsg ?: "").append(')')
        }
    }
}
