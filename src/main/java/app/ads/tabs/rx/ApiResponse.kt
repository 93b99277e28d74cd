/*
 * Gson-mapped response envelope pairing an error code with a nullable data payload of type T.
 */
package app.ads.tabs.rx

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {

    @SerializedName("errno")
    private var errorCode: Int = -0x01

    @SerializedName("data")
    var data: T? = null
}
