package ad.sdk.mediation.core

import java.util.concurrent.atomic.AtomicBoolean

/** Switches of the ad layer: whether ads may be preloaded from the loaded config. */
class AdSettings private constructor() {
    val mConfigUseLocal = AtomicBoolean(true)

    companion object {
        val instance by lazy { AdSettings() }
    }
}
