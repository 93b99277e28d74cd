package app.ads.core.feature.flow

import app.ads.core.pipe.select.model.AdSelector
import app.sdk.module.core.action.Action

/** The answer to a flow request: the page calls it when it is done; nothing follows the page in its flow. */
class AdResponse(val request: AdSelector.AdRequest) : Action {
    var done = false
        private set

    override fun perform() {
        done = true
    }
}
