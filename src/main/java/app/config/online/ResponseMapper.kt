/*
 * Turns each config response into its data. A non-200 code raises ApiResponseException. A 200 code
 * launches a GlobalScope coroutine running onlineConfigFetchLambda, stores its Job in resultRef
 * and returns the data.
 */
package app.config.online

import app.core.util.text.codec.StringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 将接口返回的 ApiResponse 解包为真正的 data；若 code 非 200 则抛出业务异常。
 */
class ResponseMapper<T, R>(
    val resultRef: Ref.ObjectRef<Any?>
) : Function<ApiResponse<OnlineConfigData>, OnlineConfigData> {

    override fun apply(apiResponse: ApiResponse<OnlineConfigData>): OnlineConfigData {
        if (apiResponse.code != RESPONSE_SUCCESS_CODE) {
            // 解码异常信息的前缀
            val prefixBytes = byteArrayOf()
            // Walks back from the clamped index to 1, XOR-ing each byte with the one before it; an
            // empty array gives index -1, so nothing runs.
            var index = minOf(23, prefixBytes.size - 1)
            while (index >= 1) {
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
                index--
            }
            if (prefixBytes.isNotEmpty()) prefixBytes[0] = (31 xor prefixBytes[0].toInt()).toByte()
            // The exception keeps the raw code and the message, with a null message passed as an
            // empty string.
            throw ApiResponseException(
                String(prefixBytes, Charsets.UTF_8) + " " + apiResponse.code +
                    StringDecoder.decode(byteArrayOf(), 178) + apiResponse.message,
                apiResponse.code,
                apiResponse.message ?: ""
            )
        }
        // 成功时启动协程处理该响应，返回的 Job 存入 resultRef
        resultRef.element = GlobalScope.launch { onlineConfigFetchLambda(apiResponse) }
        // A 200 response with null data throws NullPointerException here, after the coroutine has
        // already started.
        return apiResponse.data!!
    }

    private companion object {
        const val RESPONSE_SUCCESS_CODE = 200
    }
}
