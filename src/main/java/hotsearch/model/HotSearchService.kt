/*
 * Retrofit interface whose absolute GET URL overrides the builder's base URL.
 */
package hotsearch.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface HotSearchService {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotWords(): Observable<ApiResponse<TopWords>>
}
