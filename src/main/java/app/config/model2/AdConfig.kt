package app.config.model2

import app.crypto.codec.XorBase64Decoder
import oO00o0.oOO0OO00.oO0oOO0O
import com.google.gson.annotations.SerializedName

class AdConfig {

    @SerializedName("sdkType")
    var sdkType = ""

    @SerializedName("appid")
    var appId = ""
        private set

    @SerializedName("code")
    var code = ""
        private set

    @SerializedName("appkey")
    var appKey = ""
        private set

    @SerializedName("list_msg")
    var listMsg = ""
        private set

    @ConfigKey("s1")
    var s1: String = ""
        private set

    @ConfigKey("t1")
    var t1: String = ""
        private set

    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    @SerializedName("useJalveZa")
    private var useJalveZa: String = oO0oOO0O.oooooooo(byteArrayOf(), 205)

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = XorBase64Decoder.decode(byteArrayOf(), 247)

    @SerializedName("jalveZaInterval")
    private var jalveZaInterval: String = oO0oOO0O.oooooooo(byteArrayOf(), 113)

    @SerializedName("newsFont")
    private var newsFont: String = XorBase64Decoder.decode(byteArrayOf(), 109)

    /** The tag a log config is known by (not part of the answer). */
    @Transient
    var tag: String = ""

    fun assignTag(value: String) {
        tag = value
    }

    fun isJalveZaEnabled(): Boolean = (useJalveZa.toIntOrNull() ?: 0) == 1

    fun getJalveZaIntervalOrDefault(): Int = jalveZaInterval.toIntOrNull() ?: 3

    /** The config is off when it names no list message. */
    fun isDisabled(): Boolean = listMsg.isEmpty()

    fun isSdkTypeOne(): Boolean = (sdkType == XorBase64Decoder.decode(byteArrayOf(), 185))

    fun isSdkTypeTwo(): Boolean = (sdkType == oO0oOO0O.oooooooo(byteArrayOf(), 0))

    /**
     * Falls back to 1 when the value is missing or not a number.
     */
    fun getNewsFontOrDefault(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * Falls back to 1 when the value is missing or not a number.
     */
    fun getNewsFirstAdOrDefault(): Int = newsFirstAd.toIntOrNull() ?: 1

    // The news source as the splash layer reads it: type number, app id, texts and text level
    fun scheme(): String = sdkType

    fun host(): String = appId

    fun title(): String = t1

    fun cover(): String = s1

    fun description(): String = relatedMsg

    fun mode(): Int = getNewsFontOrDefault()

    override fun toString(): String {
        val StringBuilder = StringBuilder()
        StringBuilder.append(XorBase64Decoder.decode(byteArrayOf(), 36)).append(sdkType)
            .append(XorBase64Decoder.decode(byteArrayOf(), 233)).append(appId)
            .append(XorBase64Decoder.decode(byteArrayOf(), 124)).append(useJalveZa)
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 204)).append(newsFirstAd)
            .append(XorBase64Decoder.decode(byteArrayOf(), 226)).append(jalveZaInterval)
            .append(oO0oOO0O.oooooooo(byteArrayOf(), 34)).append(newsFont)
            .append(']')
        return StringBuilder.toString()
    }

    companion object {
        private val current get() = app.config.online.AdRegistry.getSession().msgCfg

        // The 360 news query values the news source carries (list name, app version, code, channel, app id)
        @JvmStatic
        fun path(): String? = current?.listMsg

        @JvmStatic
        fun query(): String? = app.storage.util.AppContext.context.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }

        @JvmStatic
        fun fragment(): String? = current?.code

        @JvmStatic
        fun userInfo(): String = app.analytics.gate.AppProxy.getChannel()

        @JvmStatic
        fun authority(): String = current?.appId ?: ""

        init {
            // Decoded once when the class loads; the results are not used.
            oO0oOO0O.oooooooo(byteArrayOf(), 204)
            XorBase64Decoder.decode(byteArrayOf(), 152)
            oO0oOO0O.oooooooo(byteArrayOf(), 184)
        }
    }
}
