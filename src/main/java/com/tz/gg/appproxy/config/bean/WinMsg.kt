/*
 * Holds a message record read by Gson: nullable backing fields take the raw JSON values, and
 * public getters substitute a default when a value is null. Text and icon getters fall back to
 * empty strings, while the two progress texts fall back to built-in decoded strings. The companion
 * decodes two category constants once, when the class is first loaded.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import app.crypto.codec.XorBase64Decoder
import util.strings.StringDecryptorHelper

class WinMsg : Serializable {

    /**
     * _cleanAfterText starts as null, so this fallback applies unless the JSON supplies a value.
     */
    val cleanAfterText get() = _cleanAfterText ?: XorBase64Decoder.decode(byteArrayOf(), 119)
    val cleaningText get() = _cleaningText ?: XorBase64Decoder.decode(byteArrayOf(), 121)

    val icon1Uri get() = _icon1Uri ?: ""
    val icon2Uri get() = _icon2Uri ?: ""

    val text1 get() = _text1 ?: ""
    val text2 get() = _text2 ?: ""

    val btnText1 get() = _btnText1 ?: ""

    companion object {
        private val CATE_UNLOCK: String

        init {
            // Each byte is XOR-chained with the one before it; the first byte uses a fixed key
            val bytes = byteArrayOf()
            // Walking from the last byte down means each byte is combined with its predecessor
            // before that predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (153 xor bytes[0].toInt()).toByte()
            CATE_UNLOCK = String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val CATE_HOME = StringDecryptorHelper.decrypt(byteArrayOf(), 227)
    }

    /**
     * The SerializedName values are the JSON keys, which can differ from the Kotlin names; for
     * example "per" fills percent.
     */
    @SerializedName("msgId") var id = ""
    @SerializedName("msgType") var cateType = ""
    @SerializedName("icon1") var _icon1Uri: String? = ""
    @SerializedName("text1") var _text1: String? = ""
    @SerializedName("icon2") var _icon2Uri: String? = ""
    @SerializedName("text2") var _text2: String? = ""
    @SerializedName("btnText") var _btnText1: String? = ""
    @SerializedName("per") var percent: String = StringDecryptorHelper.decrypt(byteArrayOf(), 154)
    @SerializedName("finshMsg") var _cleanAfterText: String? = null
    @SerializedName("loadingMsg") var _cleaningText: String? = null
}
