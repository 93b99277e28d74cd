/*
 * Holds one cached page record and lets it pass between Android components as a Parcelable.
 * Identity depends on id alone, since equals and hashCode ignore title, timestamp, url and size.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package app.data.entity

import android.os.Parcel
import android.os.Parcelable

class CachedPage(
    val id: Long,
    val title: String?,
    val timestamp: Long?,
    val url: String?,
    val size: Long?
) : Parcelable {

    /**
     * A null url yields false; otherwise this is a case-sensitive prefix test (ignoreCase = false)
     * against a fixed string.
     */
    fun hasUrl(): Boolean {
        return url != null && url.startsWith(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 112),
            false
        )
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is CachedPage && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 245))
            .append(id)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 72)).append(title)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 137))
            .append(timestamp)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 3)).append(url)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 51)).append(size)
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(byteArrayOf(), 49, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        // writeValue is used here and for size, unlike writeLong for id, so a null timestamp or
        // size is written and read back as null.
        dest.writeValue(timestamp)
        dest.writeString(url)
        dest.writeValue(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CachedPage> {

        override fun createFromParcel(parcel: Parcel): CachedPage {
            return CachedPage(
                parcel.readLong(),
                parcel.readString(),
                (parcel.readValue(Long::class.java.classLoader) as? Long),
                parcel.readString(),
                (parcel.readValue(Long::class.java.classLoader) as? Long)
            )
        }

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<CachedPage?> {
            return arrayOfNulls(size)
        }
    }
}
