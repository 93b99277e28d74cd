package hotsearch.model

import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2
import retrofit2.http.GET

interface HotSearchService {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotWords(): oO00o0_2<ApiResponse<TopWords>>
}
