/*
 * Holds a list of MenuItem entries and a total size, with value equality and Parcelable support
 * for passing between Android components. writeToParcel writes the item count, each item and then
 * the total, and ParcelCreator reads them back in that exact order, so both sides must change
 * together.
 */
package app.clean.tx.list

import android.os.Parcel
import android.os.Parcelable

class CleanItemList(val items: MutableList<MenuItem>, val totalSize: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || (other is CleanItemList && items == other.items && totalSize == other.totalSize)
    }

    /**
     * Combines the list and total hashes with the usual multiplier of 31, consistent with equals.
     */
    override fun hashCode() = items.hashCode() * 31 + totalSize.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 122)).append(items)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 14)).append(totalSize)
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(byteArrayOf(-66), 151, builder)
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(items.size)
        // Each item writes itself inline with flags 0, and MenuItem.CREATOR must read the same
        // layout back.
        for (item in items) item.writeToParcel(this, 0)
        writeLong(totalSize)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CleanItemList> {
        override fun createFromParcel(parcel: Parcel): CleanItemList = parcel.run {
            val itemCount = parcel.readInt()
            val list = ArrayList<MenuItem>(itemCount)
            // Counting down only repeats the read itemCount times, so a count of 0 reads no items.
            for (i in itemCount downTo 1) list += MenuItem.CREATOR.createFromParcel(parcel)
            val totalSize = parcel.readLong()
            CleanItemList(list, totalSize)
        }

        override fun newArray(size: Int): Array<CleanItemList?> {
            return arrayOfNulls(size)
        }
    }
}
