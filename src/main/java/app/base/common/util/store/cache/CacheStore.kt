package app.base.common.util.store.cache

/** The context a video tab's page opens in (the video source hands it to the content module as its Context). */
typealias CacheStore = android.content.Context
