package app.config.model2

import com.google.gson.annotations.SerializedName

/** The online config's remote switch: whether the feature is on, and its delay in seconds. */
class RemoteConfig {
    @SerializedName("enable")
    private var enable: Int = 0

    @SerializedName("delay")
    private var delay: Long = 0L

    fun isEnabled(): Boolean = enable == 1

    fun getCachedDelay(): Long = delay
}
