package app.config.model2

import com.google.gson.annotations.SerializedName as o0OOOo

class AdCodeIds {
    @o0OOOo("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @o0OOOo("preAdCodeId")
    private var preAdCodeId: String = ""

    @o0OOOo("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @o0OOOo("bannerCodeId")
    private var bannerCodeId: String = ""

    @o0OOOo("minAdCodeId")
    private var minAdCodeId: String = ""

    @o0OOOo("sdkAppid")
    private var sdkAppid: String = ""
}
