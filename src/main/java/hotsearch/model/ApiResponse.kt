/*
 * Generic Gson envelope holding an integer success flag and a typed result.
 */
package hotsearch.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("success")
    private var success: Int = 0
    @SerializedName("result")
    var result: T? = null
}
