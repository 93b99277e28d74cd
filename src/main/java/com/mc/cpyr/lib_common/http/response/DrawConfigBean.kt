/*
 * Gson models a response envelope holding an error code, a message and a nullable data payload.
 * Every field is nullable, so a missing JSON key arrives as null instead of failing.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val `data`: Data?
): Serializable {
    /**
     * The withdraw lists are typed as Any, so Gson fills them with generic values such as maps for
     * JSON objects.
     */
    data class Data(
        @SerializedName("timestamp")
        var timestamp: String?,
        @SerializedName("loginDays")
        var loginDays: Int?,
        @SerializedName("descriptionUrl")
        var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any>?,
        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any>?,
        @SerializedName("sign")
        var sign: String?
    )
}
