/*
 * Describes one media item as an immutable Parcelable with ten fields. The secondary constructor
 * reads a Parcel in the same field order that writeToParcel writes it, and CREATOR uses that
 * constructor to rebuild instances. equals and hashCode cover every field, so copies made through
 * a Parcel compare equal to the original. The derived properties test url prefixes or the last
 * path segment of artist.
 */
package app.media.model2

import android.os.Parcel
import android.os.Parcelable
import app.crypto.anim.AlphaAnimator
import app.crypto.codec.XorBase64Decoder
import app.io.FileCheck
import common.text.StringDecoder

class Track(
    val trackId: Long? = 0,
    val title: String? = "",
    val artist: String? = "",
    val albumId: Long? = 0,
    val url: String? = "",
    val durationMs: Long = 0,
    val coverUrl: String? = "",
    val genre: String? = "",
    val lyrics: String? = "",
    val format: String? = null
) : Parcelable {
    /**
     * A null url gives false. The prefix test is case-sensitive.
     */
    val isStreamUrl: Boolean
        get() = url != null && url.startsWith(StringDecoder.decode(byteArrayOf(), 38), false)

    /**
     * Same rule as isStreamUrl but with a different decoded prefix.
     */
    val isDownloadUrl: Boolean
        get() = url != null && url.startsWith(StringDecoder.decode(byteArrayOf(), 53), false)

    /** The file size (the media queries keep it in [durationMs]). */
    val size: Long
        get() = durationMs

    /** A file whose name starts with a dot. */
    fun isHidden(): Boolean = artist?.substringAfterLast('/')?.startsWith('.') == true

    /** A file that is gone or empty. */
    fun isCorrupt(): Boolean = !FileCheck.isValidFile(artist)

    /**
     * trackId and albumId go through readValue because they are nullable. A null written by
     * writeValue comes back as null, and the as? cast also gives null for a value of any other
     * type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.getClassLoader()) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.getClassLoader()) as? Long,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order of writes must match the reads in the secondary constructor exactly, or every
     * later field is read into the wrong slot. durationMs is the only field written as a primitive
     * long, because it cannot be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(trackId)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeValue(albumId)
        parcel.writeString(url)
        parcel.writeLong(durationMs)
        parcel.writeString(coverUrl)
        parcel.writeString(genre)
        parcel.writeString(lyrics)
        parcel.writeString(format)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Compares all ten fields, so two tracks with the same trackId but different titles are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Track) return false
        return trackId == other.trackId && 
               title == other.title && 
               artist == other.artist && 
               albumId == other.albumId && 
               url == other.url && 
               durationMs == other.durationMs && 
               coverUrl == other.coverUrl && 
               genre == other.genre && 
               lyrics == other.lyrics && 
               format == other.format
    }

    /**
     * Each null field adds zero before the next multiply by 31, and overflow wraps silently. For
     * example, with trackId 1 and a null title, result is 31 after the second step.
     */
    override fun hashCode(): Int {
        var result = trackId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (artist?.hashCode() ?: 0)
        result = 31 * result + (albumId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + (lyrics?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        return result
    }

    /**
     * StringBuilder.append writes null fields as the text null. Keys like 57280 shr 8 come to 223.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 57280 shr 8))
        sb.append(this.trackId)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 254))
        sb.append(this.title)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 84))
        sb.append(this.artist)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 23296 shr 8))
        sb.append(this.albumId)
        sb.append(StringDecoder.decode(byteArrayOf(), 42))
        sb.append(this.url)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 14906 shr 8))
        sb.append(this.durationMs)
        sb.append(StringDecoder.decode(byteArrayOf(), 156))
        sb.append(this.coverUrl)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 71))
        sb.append(this.genre)
        sb.append(StringDecoder.decode(byteArrayOf(), 24252 shr 8))
        sb.append(this.lyrics)
        sb.append(XorBase64Decoder.decode(byteArrayOf(), 49738 shr 8))
        sb.append(this.format)
        return AlphaAnimator.ArgMap.completeAndBuild(byteArrayOf(), 63, sb)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Android Parcelable machinery
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Track> = object : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel): Track {
                return Track(parcel)
            }

            // The array starts with every slot null, which the framework fills as it unparcels.
            override fun newArray(size: Int): Array<Track?> {
                return arrayOfNulls(size)
            }
        }
    }
}
