package ad.loader.base2

/** The load worker's name for the ad cache: the filled native ads by position key ([ad.cache.AdCache.sessions]). */
typealias AdGroupManager = ad.cache.AdCache
