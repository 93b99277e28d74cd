package app.popup.scenes.flow

/** The settings of an ad flow a popup scene runs in: its key, step ads, delay before dismissing, how long a result shows, and its tracking params. */
class FlowParams {
    @JvmField var flowKey: String = ""
    @JvmField var stepAd1: String? = null
    @JvmField var stepAd2: String? = null
    @JvmField var stepAd3: String? = null
    @JvmField var stepAd4: String? = null
    @JvmField var delaySeconds: Long = 0L
    @JvmField var displaySeconds: Long = 0L
    @JvmField var params: Map<String, String> = emptyMap()

    fun toParamMap(): Map<String, String> = params
}
