package app.net.response

import com.google.gson.annotations.SerializedName as JsonKey

data class WxAccessToken(
    @JsonKey("access_token")
    var accessToken: String? = "",
    @JsonKey("expires_in")
    var expiresIn: Int? = 0,
    @JsonKey("refresh_token")
    var refreshToken: String? = "",
    @JsonKey("openid")
    var openId: String? = "",
    @JsonKey("scope")
    var scope: String? = "",
    @JsonKey("unionid")
    var unionId: String? = "",
    @JsonKey("nickname")
    var nickname: String? = "",
    @JsonKey("sex")
    var sex: Int? = 1,
    @JsonKey("headimgurl")
    var headImgUrl: String? = "",
    @JsonKey("province")
    var province: String? = "",
    @JsonKey("city")
    var city: String? = "",
    @JsonKey("country")
    var country: String? = "",
    @JsonKey("createdTime")
    var createdTime: Long = 0,
    @JsonKey("updateTime")
    var updateTime: Long = 0
) : BaseResponse()
