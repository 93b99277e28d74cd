/*
 * MediaItem is a value record for one media entry. id, title and duration are fixed at
 * construction, while artist, album and the artwork Uri can be reassigned, and doing so changes
 * equality and hash.
 */
package app.ad.functional

import android.net.Uri

/**
 * 媒体项
 */
data class MediaItem(
    val id: Long = 0L,
    val title: String = "",
    val duration: Long = 0L,
    var artist: String = "",
    var album: String = "",
    var artwork: Uri? = null
) {
    /**
     * Each of the six fields is appended after a label returned by a helper call, and the filled
     * builder goes to another helper whose result is returned.
     */
    override fun toString(): String =
        o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(
            byteArrayOf(), 186,
            StringBuilder()
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 183)).append(id)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 188)).append(title)
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 153)).append(duration)
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 53)).append(artist)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 157)).append(album)
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 170)).append(artwork)
        )
}
