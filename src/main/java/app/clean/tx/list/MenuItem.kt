/*
 * Menu row model with a type, a title, an optional subtitle and icon url, and a badge count, which
 * can be sent through an Android Parcel. Equality and hashing cover all five fields. The parcel
 * writes and reads them in one fixed order: type, title, subtitle, iconUrl, badgeCount.
 */
package app.clean.tx.list

import android.os.Parcel
import android.os.Parcelable
import com.shield.runtime.support.impl.RuntimeHelper
import com.shield.strings.codec.impl.StringDecryptorHelper
import guard.strings.StringCipher

class MenuItem(
    val type: Int,
    val title: String,
    val subtitle: String = "",
    var iconUrl: String = "",
    var badgeCount: Int = 0
) : Parcelable {

    /**
     * iconUrl and badgeCount are var, so changing them after an item is placed in a hash-based set
     * or map changes its hash and breaks lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem) return false
        return type == other.type &&
                title == other.title &&
                subtitle == other.subtitle &&
                iconUrl == other.iconUrl &&
                badgeCount == other.badgeCount
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + badgeCount
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 113)).append(type)
            .append(StringCipher.decode(byteArrayOf(), 78))
            .append(title)
            .append(StringCipher.decode(byteArrayOf(), 91))
            .append(subtitle)
            .append(StringCipher.decode(byteArrayOf(), 205))
            .append(iconUrl)
            .append(StringDecryptorHelper.decrypt(byteArrayOf(), 206)).append(badgeCount)
        return RuntimeHelper.finishToString(byteArrayOf(104), 65, builder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel. The strings are non-null fields, and the !!
     * reads there rely on that.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(iconUrl)
        dest.writeInt(badgeCount)
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it as a static field on MenuItem.
     */
    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem {
            return MenuItem(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
