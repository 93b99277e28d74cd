/*
 * Gson maps the wifi_url, 3g_url, 4g_url and 5g_url JSON keys onto these fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only wifiUrl is public; the mobile-network URLs are readable only inside the class.
 */
data class CdnUrls(
    @SerializedName("wifi_url")
    val wifiUrl: String?,
    @SerializedName("3g_url")
    private val url3G: String?,
    @SerializedName("4g_url")
    private val url4G: String?,
    @SerializedName("5g_url")
    private val url5G: String?
) {
    /**
     * The empty companion lets extension functions be called on CdnUrls itself.
     */
    companion object
}
