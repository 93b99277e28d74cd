package ad.sdk.common.remote.config

import ads.banner.adapter.SettingsBase
import app.ad.item.AdItemList

/** The ad positions the SDK's config gave, as the last config load left them in [SettingsBase]. */
class RemoteConfigManager private constructor() {
    val fetchState = FetchState()

    /** True once a config load has given an ad list. */
    val isEnabled: Boolean
        get() = getPositionConfig() != null

    fun getPositionConfig(): AdItemList? = SettingsBase.instance.getHandler()

    /** The outcome of the last config load. */
    class FetchState {
        fun lastOutcome(): Outcome? = SettingsBase.instance.handlers.value?.let { Outcome(it.isZero) }
    }

    class Outcome(private val success: Boolean) {
        fun isSuccess() = success
    }

    companion object {
        private val shared by lazy { RemoteConfigManager() }
        fun getInstance(): RemoteConfigManager = shared
    }
}
