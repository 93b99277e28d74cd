package app.ad.functional

import app.crypto.codec.StringDecoder
import app.media.model2.Track
import strings.codec.TextDecoder

/**
 * Data class representing download information.
 */
data class DownloadInfo(
    var title: String = "",
    var index: Int = 0,
    var count: Int = 0,
    var subtitle: String = "",
    var mimeType: String = "",
    var size: Long = 0,
    var timestamp: Long = 0,
    var path: String = "",
    var source: Track? = null,
    var priority: Int = -1,
    var contentUri: android.net.Uri? = null,
) {
    // size, source, priority and contentUri are not part of the text form
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 167) + title +
            TextDecoder.decode(byteArrayOf(), 39) + index +
            TextDecoder.decode(byteArrayOf(), 47) + count +
            StringDecoder.decode(byteArrayOf(), 19) + subtitle +
            StringDecoder.decode(byteArrayOf(), 191) + mimeType +
            StringDecoder.decode(byteArrayOf(), 99) + timestamp +
            StringDecoder.decode(byteArrayOf(), 76) + path
}
