package app.config.online

import app.config.AppEnv
import java.security.MessageDigest

/** Builds the config request's parameters: the device's own, then a signature over them all. */
object RequestSigner {
    fun collectDeviceParams(): MutableList<Pair<String, String?>> {
        val host = AppEnv.appConfig
        return mutableListOf(
            "appId" to host.getAppId(),
            "pkg" to host.getPackageName(),
            "version" to host.getAppVersion(),
            "channel" to host.getChannel(),
            "deviceId" to host.getDeviceId(),
        )
    }

    /** The parameters as a query string with the MD5 of that string appended as its signature. */
    fun signParams(params: List<Pair<String, String?>>): String {
        val query = params.joinToString("&") { (key, value) -> key + "=" + (value ?: "") }
        val sign = MessageDigest.getInstance("MD5").digest(query.toByteArray()).joinToString("") { "%02x".format(it) }
        return "$query&sign=$sign"
    }
}
