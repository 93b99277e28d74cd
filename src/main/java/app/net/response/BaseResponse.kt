package app.net.response

import com.google.gson.annotations.SerializedName

/**
 * 基础业务对象
 */
open class BaseResponse(
    @field:SerializedName("errcode")
    private val code: Int? = 0,

    @field:SerializedName("errmsg")
    private val message: String? = ""
)
