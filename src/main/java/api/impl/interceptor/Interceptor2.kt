/*
 * Runs CleanOptions through interceptors in list order: each proceed hands the request to the
 * interceptor at index, giving it a chain whose index is one higher.
 */
package api.impl.interceptor

import app.crypto.codec.XorBase64Decoder
import junk.model.CleanOptions

interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: Chain)
    class Chain(
        val interceptors: List<Interceptor2>,
        val index: Int,
        val request: CleanOptions
    ) {
        fun proceed(request: CleanOptions) {
            // Calling proceed past the last interceptor throws IllegalStateException through
            // error.
            if (index >= interceptors.size) {
                val message = XorBase64Decoder.decode(byteArrayOf(), 187)
                error(message)
            }

            val nextChain = Chain(interceptors, index + 1, request)
            interceptors[index].intercept(nextChain)
        }
    }

}
