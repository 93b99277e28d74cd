/*
 * Exposes an AdConfig's appId as a name, or an empty string when appId is null.
 */
package app.config.model2

class TabHolder(@JvmField val info: AdConfig) {
    fun getName(): String {
        return info.appId ?: ""
    }
}
