/* Stand-in for the social SDK's user-info answer (not served): it fills a map with the user's fields. */
package app.sdk.callback

interface ParamFiller {
    fun fill(map: MutableMap<String, String>)
}
