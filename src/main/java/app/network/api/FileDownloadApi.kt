/*
 * Retrofit service that fetches any absolute URL as a streamed raw response body.
 */
package app.network.api

import retrofit2.Call
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {

    @GET
    @Streaming  // 流式响应, 不全量缓冲响应体
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
