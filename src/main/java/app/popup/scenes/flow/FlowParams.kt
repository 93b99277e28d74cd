package app.popup.scenes.flow

import android.os.Parcel
import android.os.Parcelable

/** The settings of an ad flow a popup scene runs in: its key, step ads, delay before dismissing, how long a result shows, and its tracking params. */
class FlowParams() : Parcelable {
    @JvmField var flowKey: String = ""
    @JvmField var stepAd1: String? = null
    @JvmField var stepAd2: String? = null
    @JvmField var stepAd3: String? = null
    @JvmField var stepAd4: String? = null
    @JvmField var delaySeconds: Long = 0L
    @JvmField var displaySeconds: Long = 0L
    @JvmField var params: Map<String, String> = emptyMap()

    /** The plaque page's own: the share of its steps it shows (100: all), whether its flow entry is on, where the flow came from, and whether its ads may come from the cache. */
    @JvmField var percent: Int = 100
    @JvmField var enabled: Boolean = true
    @JvmField var from: String = ""
    @JvmField var isHasCache: Boolean = false

    constructor(percent: Int, enabled: Boolean) : this() {
        this.percent = percent
        this.enabled = enabled
    }

    fun toParamMap(): Map<String, String> = params

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flowKey)
        out.writeString(stepAd1)
        out.writeString(stepAd2)
        out.writeString(stepAd3)
        out.writeString(stepAd4)
        out.writeLong(delaySeconds)
        out.writeLong(displaySeconds)
        out.writeMap(params)
        out.writeInt(percent)
        out.writeInt(if (enabled) 1 else 0)
        out.writeString(from)
        out.writeInt(if (isHasCache) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlowParams> {
        override fun createFromParcel(source: Parcel): FlowParams = FlowParams().apply {
            flowKey = source.readString().orEmpty()
            stepAd1 = source.readString()
            stepAd2 = source.readString()
            stepAd3 = source.readString()
            stepAd4 = source.readString()
            delaySeconds = source.readLong()
            displaySeconds = source.readLong()
            params = HashMap<String, String>().also { source.readMap(it, String::class.java.classLoader) }
            percent = source.readInt()
            enabled = source.readInt() == 1
            from = source.readString().orEmpty()
            isHasCache = source.readInt() == 1
        }

        override fun newArray(size: Int): Array<FlowParams?> = arrayOfNulls(size)
    }
}
