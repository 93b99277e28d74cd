/*
 * Turns a JSON record into a TimestampHolder subtype as an RxJava mapping step. Gson parses the
 * text into the given Type, and a record whose timestamp falls on a different day is reset. The
 * result is then logged and returned as R. Errors from parsing and logging are caught inside
 * apply, so apply returns whatever obj held when the failure happened.
 */
package app.common.timer

import app.animation.overlay.DateUtils
import app.core.di.AppComponentHolder
import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import app.crypto.strings.StringDecoder
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function

/**
 * Json转对象
 */
class JsonToObjectFunction<T : TimestampHolder, R : Any>(val key: String, val type: Type) : Function<String, R> {

    // RxJava 3 takes no null: an empty or unreadable record ends the stream with an error
    override fun apply(json: String): R {
        // Declared outside the try so the cast at the end still sees any value assigned before a
        // failure.
        var obj: TimestampHolder? = null
        try {
            if (json.isNullOrEmpty()) {
                Logger.tag(StringDecoder.decode(byteArrayOf(), 167))
                    .e("${XorBase64Decoder.decode(byteArrayOf(), 154)}${key}${XorBase64Decoder.decode(byteArrayOf(), 115)}")
                // The catch below takes this throw, so an empty input is only logged and obj stays
                // null.
                throw NullPointerException(key)
            }
            // Gson builds an object of the class given by type. key only labels the log and
            // exception text.
            obj = AppComponentHolder.baseAppComponent.gson().fromJson<T>(json, type)
            // 时间戳已过期时重置为当前时间
            if (DateUtils.isDifferentDay(obj?.timestamp) && obj != null) {
                obj.reset()
            }
            Logger.tag(StringDecoder.decode(byteArrayOf(), 167))
                .d("${StringDecoder.decode(byteArrayOf(), 228)}${if (obj != null) obj.javaClass.simpleName else StringDecoder.decode(byteArrayOf(), 240)}${XorBase64Decoder.decode(byteArrayOf(), 120)}${obj?.timestamp}")
            Logger.tag(StringDecoder.decode(byteArrayOf(), 167))
                .i("${StringDecoder.decode(byteArrayOf(), 245)}${obj?.toString()}")
        } catch (e: Exception) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 167))
                .e("${StringDecoder.decode(byteArrayOf(), 177)}${e.message}")
        }
        return obj as R
    }

}
