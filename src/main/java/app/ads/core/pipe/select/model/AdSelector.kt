package app.ads.core.pipe.select.model

import app.config.model2.RemoteConfig

/** Picks what the ad pipe shows for a scene. */
object AdSelector {
    /** The flow entry picked for a scene: its page type, step order, switch and key. */
    class AdRequest(
        type: String = "",
        stackOrder: List<String>? = null,
        isEnabled: Boolean = false,
        key: String = "",
    ) : RemoteConfig.ConfigEntry(type, stackOrder, isEnabled, key)
}
