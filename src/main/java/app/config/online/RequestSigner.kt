package app.config.online

import app.config.AppEnv
import java.security.MessageDigest

/**
 * Builds the config request's parameters: the device's own, then a signature over them all. Their names are hidden
 * strings, as the request's other parameter names are in ConfigParamsLambda (empty here).
 */
object RequestSigner {
    fun collectDeviceParams(): MutableList<Pair<String, String?>> {
        val host = AppEnv.appConfig
        return mutableListOf(
            "" to host.getAppId(),
            "" to host.getPackageName(),
            "" to host.getAppVersion(),
            "" to host.getChannel(),
            "" to host.getDeviceId(),
        )
    }

    /** The parameters as a query string with the MD5 of that string appended as its signature. */
    fun signParams(params: List<Pair<String, String?>>): String {
        val query = params.joinToString("&") { (key, value) -> key + "=" + (value ?: "") }
        val sign = MessageDigest.getInstance("MD5").digest(query.toByteArray()).joinToString("") { "%02x".format(it) }
        return "$query&=$sign"
    }
}
