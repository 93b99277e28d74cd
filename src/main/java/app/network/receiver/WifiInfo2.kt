/*
 * Holds one Wi-Fi network's name, address, signal strength, connection and security flags and
 * type, and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order: two strings, an int, two flags stored
 * as ints, then the type string. CREATOR rebuilds instances through that constructor. Equality and
 * hashing cover all six fields, so changing connected or secured after an instance is stored as a
 * hash key changes its hash.
 */
package app.network.receiver

import android.os.Parcel
import android.os.Parcelable
import app.common.strings.codec.StringDecoder
import app.common.ui.text.TextHelpers
import oO00o0.oOO0OO00.oO0oOO0O

class WifiInfo2(
    val name: String,
    val address: String,
    val rssi: Int,
    var connected: Boolean,
    var secured: Boolean,
    val type: String
) : Parcelable {

    // Maps the RSSI to a level from 1 (strongest) to 5 (weakest)
    val signalLevel: Int get() {
        // Thresholds are checked from strongest down and the first match wins; for example -75
        // fails > -70 but passes > -80, giving 2, while exactly -100 fails every test and gives 5.
        return when {
            rssi > -70 -> 1
            rssi > -80 -> 2
            rssi > -90 -> 3
            rssi > -100 -> 4
            else -> 5
        }
    }

    // Classifies the connection by the prefix of its type
    val connectionType: Int get() {
        // Prefixes are tested in order, so a type matching an earlier prefix never reaches later
        // checks; a type without the third prefix gives 1, and only one with it (and neither
        // earlier prefix) gives 3.
        return when {
            type.startsWith(oO0oOO0O.oooooooo(byteArrayOf(), 208)) -> 2
            type.startsWith(StringDecoder.decode(byteArrayOf(), 254)) -> 4
            !type.startsWith(StringDecoder.decode(byteArrayOf(), 8)) -> 1
            else -> 3
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! throws if a string slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(rssi)

        // Booleans travel as ints; the constructor treats any nonzero value as true.
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(if (secured) 1 else 0)

        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiInfo2) return false
        return name == other.name
                && address == other.address
                && rssi == other.rssi
                && connected == other.connected
                && secured == other.secured
                && type == other.type
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the same six fields equals compares, so
        // equal instances hash equally.
        var result = name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + rssi
        result = 31 * result + if (connected) 1 else 0
        result = 31 * result + if (secured) 1 else 0
        result = 31 * result + type.hashCode()

        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 235)).append(name)
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 196)).append(address)
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 79)).append(rssi)
            .append(StringDecoder.decode(byteArrayOf(), 89)).append(connected)
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 132)).append(secured)
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 200)).append(type)
        return TextHelpers.buildWithSuffix(byteArrayOf(22), 63, builder)
    }

    /**
     * Named CREATOR as Parcelable requires; newArray returns a null-filled array of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<WifiInfo2> {
        override fun createFromParcel(parcel: Parcel): WifiInfo2 {
            return WifiInfo2(parcel)
        }

        override fun newArray(size: Int): Array<WifiInfo2?> {
            return arrayOfNulls(size)
        }
    }

}
