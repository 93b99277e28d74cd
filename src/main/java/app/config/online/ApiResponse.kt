/*
 * Generic wrapper for backend replies: the code, message, status and data JSON keys map onto
 * fields with zero, empty or null defaults.
 */
package app.config.online

import app.json.annotation.JsonKey

/**
 * 后端 API 响应统一包装结构
 */
class ApiResponse<T> {
    @JsonKey("code")
    val code: Int = 0

    @JsonKey("message")
    val message: String = ""

    @JsonKey("status")
    val status: String = ""

    @JsonKey("data")
    val data: T? = null
}
