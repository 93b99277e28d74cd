/*
 * Holds metadata for one document: title, size, modification time, path, MIME type, content URI
 * and document id. Equality and hashing use only the path, so records with the same path count as
 * duplicates in sets and map keys whatever their other fields hold.
 */
package app.files

import android.net.Uri
import app.crypto.codec.XorBase64Decoder
import app.util.text.builder.ArgMap
import codec.strings.StringDecoder
import java.util.Objects

class UriPermissionRecord(var title: String? = null,
                          var size: Long = 0L,
                          var lastModified: Long = 0L,
                          var path: String? = null,
                          var mimeType: String? = null,
                          var uri: Uri? = null,
                          var docId: String? = null,) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing exact classes means a subclass instance never equals a plain record.
        if (other == null || other.javaClass != UriPermissionRecord::class.java) {
            return false
        }
        // Two records whose paths are both null are equal.
        return this.path == (other as UriPermissionRecord).path
    }

    override fun hashCode(): Int {
        // Hashing a single element gives 31 plus the path's hash, or 31 when path is null.
        return Objects.hash(*arrayOf<Any?>(this.path))
    }

    /**
     * Writes each field after its own label string and finishes through ArgMap.appendAndBuild.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 55))
        sb.append(title)
        sb.append(StringDecoder.decode(byteArrayOf(), 115))
        sb.append(size)
        sb.append(StringDecoder.decode(byteArrayOf(), 185))
        sb.append(lastModified)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 162))
        sb.append(path)
        sb.append(StringDecoder.decode(byteArrayOf(), 236))
        sb.append(mimeType)
        sb.append(StringDecoder.decode(byteArrayOf(), 50))
        sb.append(uri)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 23))
        sb.append(docId)
        return ArgMap.appendAndBuild(byteArrayOf(-42), 255, sb)
    }
}
