/*
 * Carries a type code, an optional integer list and three optional strings across Android Parcels.
 * writeToParcel and createFromParcel must keep the same field order: type, then a presence flag,
 * size and elements for the list, then label, detail and extra.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.builder.core.base.BuilderDecoder
import app.strings.decoder.core.base.StringDecoder
import text.runtime.TextDecoder

data class TypedPayload(
    val type: Int,
    val values: List<Int>?,
    val label: String?,
    val detail: String?,
    val extra: String?
) : Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 101)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 252)).append(values)
            .append(StringDecoder.decode(byteArrayOf(), 155)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 116)).append(detail)
            .append(StringDecoder.decode(byteArrayOf(), 66)).append(extra)
        return BuilderDecoder.finish(byteArrayOf(-97), 182, builder)
    }

    override fun describeContents() = 0
    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeInt(type)
        // A present list writes 1, its size, then each element, so [4, 9] writes 1, 2, 4, 9. A
        // null list writes 0 alone.
        if (values != null) { p.writeInt(1); p.writeInt(values.size); values.forEach { p.writeInt(it) } }
        else p.writeInt(0)
        p.writeString(label)
        p.writeString(detail)
        p.writeString(extra)
    }
    companion object CREATOR : Parcelable.Creator<TypedPayload> {
        override fun createFromParcel(p: Parcel) = TypedPayload(
            p.readInt(),
            if (p.readInt() == 0) null else MutableList(p.readInt()) { p.readInt() },
            p.readString(), p.readString(), p.readString()
        )
        override fun newArray(s: Int) = arrayOfNulls<TypedPayload>(s)
    }
}
