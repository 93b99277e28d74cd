/*
 * Acts as a Throwable callback for a failed config request. It stamps
 * SessionManager.lastUpdateTime with the current time and decodes an event name from bytes. It
 * then maps the exception's type to a one-entry map of a decoded key and value and passes both to
 * HookDispatcher.dispatch. Last, it logs the throwable with a decoded message through the logger
 * that SessionManager.newRequest returns.
 */
package app.config.online

import android.net.ParseException
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import org.json.JSONException
import retrofit2.HttpException
import text.decoder.StringDecoder
import java.net.ConnectException
import java.net.UnknownHostException

object FragmentDialSucDialogBinding : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val session = SessionManager
        // Set before anything else, so every kind of throwable stamps the time.
        SessionManager.lastUpdateTime.set(System.currentTimeMillis())

        // Each byte is chained with the one before it; the first byte is masked with 1
        val errorTypeBytes = byteArrayOf()
        // Runs from the highest index down, so each byte is XORed with a neighbour that is still
        // undecoded. Bytes past index 5 stay unchanged, and a size below 2 makes the range empty.
        for (index in minOf(5, errorTypeBytes.size - 1) downTo 1) {
            errorTypeBytes[index] = (errorTypeBytes[index].toInt() xor errorTypeBytes[index - 1].toInt()).toByte()
        }
        if (errorTypeBytes.isNotEmpty()) errorTypeBytes[0] = (errorTypeBytes[0].toInt() xor 1).toByte()
        val errorType = String(errorTypeBytes, Charsets.UTF_8)

        // Touches ConfigKeys so that its static setup has run
        ConfigKeys.defaultValue

        val stringData: Map<String, String>
        // The first matching type check wins, and any throwable not listed falls to the else
        // entry.
        when (throwable) {
            is HttpException -> {
                // Only HTTP failures report their status code, so a 404 response gives the value
                // "404".
                stringData = mapOf(XorBase64Decoder.decode(byteArrayOf(), 100) to throwable.code().toString())
            }

            is JsonParseException -> {
                stringData = mapOf(StringDecoder.decode(byteArrayOf(), 98) to StringDecoder.decode(byteArrayOf(), 15))
            }

            is JSONException -> {
                stringData = mapOf(StringDecoder.decode(byteArrayOf(), 122) to XorBase64Decoder.decode(byteArrayOf(), 124))
            }

            is ParseException -> {
                stringData = mapOf(StringDecoder.decode(byteArrayOf(), 169) to XorBase64Decoder.decode(byteArrayOf(), 63))
            }

            is ConnectException -> {
                stringData = mapOf(XorBase64Decoder.decode(byteArrayOf(), 198) to StringDecoder.decode(byteArrayOf(), 140))
            }

            is UnknownHostException -> {
                stringData = mapOf(XorBase64Decoder.decode(byteArrayOf(), 226) to StringDecoder.decode(byteArrayOf(), 164))
            }

            is ApiResponseException -> {
                // The value is a decoded prefix with the exception's response code appended as
                // text.
                stringData = mapOf(StringDecoder.decode(byteArrayOf(), 61) to (XorBase64Decoder.decode(byteArrayOf(), 103) + throwable.respCode))
            }

            else -> {
                stringData = mapOf(StringDecoder.decode(byteArrayOf(), 71) to XorBase64Decoder.decode(byteArrayOf(), 53))
            }
        }
        HookDispatcher.dispatch(errorType, stringData)

        val logger = session.newRequest()
        // Each byte is chained with the one before it; the first byte is masked with 86
        val messageBytes = byteArrayOf()
        // Capped at index 11, so bytes after the twelfth are left unchanged.
        for (index in minOf(11, messageBytes.size - 1) downTo 1) {
            messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
        }
        if (messageBytes.isNotEmpty()) messageBytes[0] = (86 xor messageBytes[0].toInt()).toByte()
        logger.error(throwable, String(messageBytes, Charsets.UTF_8))
    }
}
