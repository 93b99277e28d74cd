package app.media.session

/**
 * The news source the online config picks: [type] 0 = 360 news (the query values of its API),
 * 1 = Baidu content (app id in [authority]), 2 = ByteDance DP.
 */
class UriParts(
    var type: Int = 0,
    var authority: String = "",
    var path: String? = null,
    var query: String? = null,
    var fragment: String? = null,
    var userInfo: String? = null,
    var port: String? = null,
    // prefix of the DP article keys (DpSdkInitializer.buildKey)
    var mode: String? = null,
) {
    /** The source as the online config names it: [scheme] is its type number, [host] its app id. */
    constructor(scheme: String, host: String) : this(scheme.toIntOrNull() ?: 0, host)

    val scheme: Int get() = type

    fun host(): String = authority

    fun isSchemeType(type: Int): Boolean = this.type == type

    fun getSchemeType(): Int = type
}
