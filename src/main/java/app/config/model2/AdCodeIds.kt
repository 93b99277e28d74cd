/*
 * Holds ad code IDs that Gson fills from the JSON names in the SerializedName annotations; each
 * field starts empty and has no accessor in this class.
 */
package app.config.model2

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @SerializedName("preAdCodeId")
    private var preAdCodeId: String = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @SerializedName("bannerCodeId")
    private var bannerCodeId: String = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId: String = ""

    @SerializedName("sdkAppid")
    private var sdkAppid: String = ""
}
