package app.media.session

import android.os.Parcel
import android.os.Parcelable

/** A news channel: shown name and the category key the list is loaded with. */
class NamedValue(val key: String, val value: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NamedValue> {
        override fun createFromParcel(source: Parcel): NamedValue =
            NamedValue(source.readString().orEmpty(), source.readString().orEmpty())

        override fun newArray(size: Int): Array<NamedValue?> = arrayOfNulls(size)
    }
}
