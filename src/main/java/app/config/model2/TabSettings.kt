/*
 * Holds up to four tab entries that Gson fills from the JSON keys tab1 to tab4, and any entry
 * absent from the JSON stays null. The setters are private, so outside code can only read these
 * values. Each TabInfo carries type and SDK strings, counts as equal to another on four of its
 * five fields, and renders them as labelled text.
 */
package app.config.model2

import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.TextBuilders
import com.google.gson.annotations.SerializedName

class TabSettings {
    @SerializedName("tab3")
    var thirdTab: TabInfo? = null
        private set

    @SerializedName("tab1")
    var firstTab: TabInfo? = null
        private set

    @SerializedName("tab2")
    var secondTab: TabInfo? = null
        private set

    @SerializedName("tab4")
    var fourthTab: TabInfo? = null
        private set

    class TabInfo {
        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppid: String = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        /**
         * Filled only from the JSON key promoteld exactly as written; any other key leaves this
         * empty.
         */
        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        override fun equals(other: Any?): Boolean {
            // Anything that is not a TabInfo falls back to identity equality. promoteId is left
            // out, so entries that differ only there count as equal.
            if (other !is TabInfo) return super.equals(other)
            return (type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode)
        }

        override fun hashCode(): Int {
            // Hashes the same four fields that equals compares, so equal entries hash alike; for
            // example, all-empty fields give 0.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(XorBase64Decoder.decode(byteArrayOf(), 83)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 90)).append(sdkType)
                .append(XorBase64Decoder.decode(byteArrayOf(), 171)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 107)).append(sdkCode)
                .append(XorBase64Decoder.decode(byteArrayOf(), 198)).append(promoteId)
            // The labelled text goes through TextBuilders.finish, and its result, not the
            // builder's own text, is returned.
            return TextBuilders.finish(byteArrayOf(64, 105), 103, builder)
        }
    }

    companion object {
        // Decoder calls run once when the class is loaded; their results are unused.
        init {
            StringDecoder.decode(byteArrayOf(), 196)
            StringDecoder.decode(byteArrayOf(), 12)
            XorBase64Decoder.decode(byteArrayOf(), 252)
            XorBase64Decoder.decode(byteArrayOf(), 139)
            XorBase64Decoder.decode(byteArrayOf(), 32)
            XorBase64Decoder.decode(byteArrayOf(), 35)
        }
    }
}
