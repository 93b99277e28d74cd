package app.net.intercept

import app.crypto.codec.StringDecryptorHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** Decrypts the config response body: each byte XORed with the app's key, itself a hidden string (empty here, so the body passes as sent). */
class ResponseDecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val key = StringDecryptorHelper.decrypt(byteArrayOf(), 0).toByteArray()
        if (key.isEmpty()) return response
        val bytes = body.bytes()
        for (i in bytes.indices) bytes[i] = (bytes[i].toInt() xor key[i % key.size].toInt()).toByte()
        return response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
    }
}
