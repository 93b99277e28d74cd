package app.ads.sdk.functional

import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import app.ad.item.AdRequest

/** Hears an ad request's results (the ad layer's result consumer under the embed ads' name). */
typealias AdCallbackBase = ValueConsumer<AdResult<AdRequest>>
