/*
 * Gson model for a feed post mapped from short JSON keys. The raw tag and publish-time fields stay
 * private, and parseDerivedFields turns them into the transient tags list and formattedDate
 * string. Call it after deserialization, because Gson skips transient fields and leaves them at
 * their defaults.
 */
package app.ads.tabs.rx

import com.google.gson.annotations.SerializedName
import lib.common.text.crypt.strings.StringDecryptorHelper
import text.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class Post {

    companion object {
        /**
         * Runs once when the companion is initialized, and the decoded results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 195)
            StringDecryptorHelper.decrypt(byteArrayOf(), 169)
            StringDecryptorHelper.decrypt(byteArrayOf(), 73)
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }

    @SerializedName("u")
    var url: String = ""

    @SerializedName("p")
    private var publishTime: String = ""

    @SerializedName("display")
    var displayText: String = ""

    @SerializedName("c")
    var category: String? = ""

    @SerializedName("i")
    private var tagString: String = ""

    @SerializedName("f")
    var format: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @Transient
    var tags: List<String>? = null

    @Transient
    var formattedDate: String = ""

    /**
     * Leaves tags null when tagString is empty. Leaves formattedDate empty when publishTime is not
     * a whole number.
     */
    fun parseDerivedFields() {

        if (!tagString.isNullOrEmpty()) {

            val split = tagString.split(*charArrayOf())

            if (split.isNotEmpty()) {
                tags = split
            }
        }

        // publishTime holds seconds since the epoch
        val ts = publishTime.toLongOrNull()

        if (ts != null) {

            // Converts seconds to milliseconds, so 90 becomes 90000.
            val date = Date(
                ts * 0x3E8L
            )

            // Uses the device's default locale and time zone with the decrypted pattern.
            val sdf = SimpleDateFormat(
                StringDecryptorHelper.decrypt(byteArrayOf(), 185)
            )

            formattedDate = sdf
                .format(date)
        }
    }
}
