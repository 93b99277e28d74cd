package app.ads.tabs.rx

import app.config.model2.AdConfig

/** The feed tabs page's settings: its bound view ([Entry]) and the page options. */
object FeedSettings {
    /** The tabs page's bound view. */
    interface Entry

    object Holder {
        val config: AdConfig get() = CallbackContracts.currentLogConfig
    }
}
