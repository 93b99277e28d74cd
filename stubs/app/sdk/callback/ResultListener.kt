/* Stand-in for the social SDK's user-info listener (not served). */
package app.sdk.callback

interface ResultListener {
    fun onLoginResult(usage: ParamFiller?)
}
