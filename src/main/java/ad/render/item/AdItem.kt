package ad.render.item

/** An ad SDK the app registers with [ad.render.model.AdManager]: its key and the SDK's name. */
data class AdItem(val adIIDKey: Int, val adSdkName: String)
