/*
 * Retrofit endpoints, each sending one value query parameter and returning an ApiCall of the
 * wrapped response.
 */
package app.config.online

import async.support.call.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 云端配置接口定义
 */
interface ConfigApi {

    @GET("appCfg/v31")
    fun getAppConfig(
        @Query("value") value: String
    ): ApiCall<ApiResponse<OnlineConfigData>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path.
     */
    @GET("/atActive/V1")
    fun getActiveInfo(
        @Query("value") value: String
    ): ApiCall<ApiResponse<ReportInfo>>
}
