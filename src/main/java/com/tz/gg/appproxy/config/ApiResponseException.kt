package com.tz.gg.appproxy.config

/**
 * Exception carrying the response code and message returned by the API.
 *
 * @property respCode The response code from server
 * @property respMsg The response message from server
 */
class ApiResponseException(
    message: String,
    val respCode: Int,
    val respMsg: String
) : IllegalStateException(message)
