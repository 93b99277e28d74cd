package app.config.model2

import com.google.gson.annotations.SerializedName

/** The online config's "d" section: named settings. */
class SettingsGroup {
    @SerializedName("items")
    var items: Map<String, String>? = null

    /** The address the ad pipe pings (PingTask). */
    @SerializedName("title")
    var title: String? = null
}
