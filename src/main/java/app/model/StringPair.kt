package app.model

import android.os.Parcel
import android.os.Parcelable

/** Two strings: a label and its value (a found device: name and IP address); parcelable, as the device list is handed to its page. */
data class StringPair(val first: String, val second: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object CREATOR : Parcelable.Creator<StringPair> {
        override fun createFromParcel(source: Parcel) = StringPair(source.readString() ?: "", source.readString() ?: "")
        override fun newArray(size: Int) = arrayOfNulls<StringPair>(size)
    }
}
