package app.config.model2

import o0oooOo0.o0o00oO0.ooOOoOo.oO0oOO0O.o0OOOo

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
