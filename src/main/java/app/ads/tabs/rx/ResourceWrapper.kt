/*
 * A Gson envelope whose payload only deserialization can fill, while the version is read but never
 * exposed.
 */
package app.ads.tabs.rx

import com.google.gson.annotations.SerializedName

class ResourceWrapper<T> {
    @SerializedName("res")
    var resource: T? = null
        private set

    @Suppress("unused")
    @SerializedName("version")
    private var version: String = ""
}
