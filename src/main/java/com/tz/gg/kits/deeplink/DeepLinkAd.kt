package com.tz.gg.kits.deeplink

/** The ad positions a deep link may name (its second path segment). The first commit names none. */
enum class DeepLinkAd(val position: String)
