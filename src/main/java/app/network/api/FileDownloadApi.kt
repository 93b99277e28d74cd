package app.network.api

import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {

    @GET
    @Streaming  // 流式响应, 不全量缓冲响应体
    fun downloadFile(@Url fileUrl: String): oO00o0_2<ResponseBody>
}
