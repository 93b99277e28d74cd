package app.config.model2

import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV

/** The online config's remote switch: whether the feature is on, and its delay in seconds. */
class RemoteConfig {
    @SerializedName("enable")
    private var enable: Int = 0

    @SerializedName("delay")
    private var delay: Long = 0L

    fun isEnabled(): Boolean = enable == 1

    /** The channel config's id (the debug console lists it). */
    @SerializedName("id")
    private var id: Int = 0

    fun id(): Int = id

    fun getCachedDelay(): Long = delay

    /** The ad config's web tasks (the web task provider picks one at random). */
    @SerializedName("items")
    var items: List<TaskInfo>? = null

    fun hasItems(): Boolean = !items.isNullOrEmpty()

    /** Seconds from the first trusted network time until the time-gated switch turns on. */
    @SerializedName("delaySeconds")
    var delaySeconds: String = ""
        private set

    /** The home's configured tabs (tab1..tab4), which TabHelper looks a tab type up in. */
    @SerializedName("tab1")
    var firstTab: TabSettings.TabInfo? = null

    @SerializedName("tab2")
    var secondTab: TabSettings.TabInfo? = null

    @SerializedName("tab3")
    var thirdTab: TabSettings.TabInfo? = null

    @SerializedName("tab4")
    var fourthTab: TabSettings.TabInfo? = null

    /** One entry of the online config's flow list: its page type, the order of its steps, its switch and its key. */
    open class ConfigEntry(
        var type: String = "",
        var stackOrder: List<String>? = null,
        var isEnabled: Boolean = false,
        var key: String = "",
    ) {
        /** The flow re-files an entry under another page type before it picks the entry's provider. */
        fun updateType(newType: String) {
            type = newType
        }
    }

    /** The switch's own saved state, in the app's key-value store. */
    companion object {
        @JvmStatic
        fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

        @JvmStatic
        fun putBoolean(key: String, value: Boolean) = MMKV.defaultMMKV().encode(key, value)

        @JvmStatic
        fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

        @JvmStatic
        fun putLong(key: String, value: Long) = MMKV.defaultMMKV().encode(key, value)
    }
}
