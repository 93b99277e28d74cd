/*
 * Turns ad parameter objects and their status changes into text log lines sent to
 * DefaultLogger.info, acting as an ADManager.oO0oOO0O listener. Every logging override builds its
 * message by putting a decoded label before describeParam's summary, so describeParam is the
 * shared formatter. oOoo0OoO adds a status name with its raw number and, on a load failure, the
 * error's nonempty fields; o0OOOo picks a success or failure message from the result. The class
 * keeps no state of its own.
 */
package app.ad.display

import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import app.logging.android.Logger
import ads.banner.adapter.DefaultLogger
import com.vimedia.ad.common.ADError
import app.text.builder.BuilderStrings
import app.text.cipher.StringCipher
import text.decode.StringDecoder

class AdEventLogger : ADManager.oO0oOO0O {

    companion object {
        /**
         * Exposes the Lazy holder as a static field to Java callers; the instance is built only
         * when its value is first read.
         */
        @JvmField
        val lazyInstance = lazy { AdEventLogger() }

        init {
            // Runs the cipher once when the class loads; the result is unused.
            StringCipher.decode(byteArrayOf(), 192)
        }
    }

    override fun oO0oOO0O(param: ADParam?) {
        DefaultLogger.info(
            StringDecoder.decode(byteArrayOf(), 111),
            StringDecoder.decode(byteArrayOf(), 207) + describeParam(param)
        )
    }

    /**
     * Returns a fixed decoded text for null; otherwise joins position name, type, strategy name,
     * platform name, id and ecpm in that order, each after its own decoded separator.
     */
    fun describeParam(param: ADParam?): String {
        return if (param == null) {
            StringDecoder.decode(byteArrayOf(), 134)
        } else {
            StringDecoder.decode(byteArrayOf(), 200) + param.positionName + StringCipher.decode(byteArrayOf(), 200) + param.type + StringCipher.decode(byteArrayOf(), 67) + param.strategyName + StringCipher.decode(byteArrayOf(), 83) + param.platformName + StringCipher.decode(byteArrayOf(), 17) + param.id + StringCipher.decode(byteArrayOf(), 129) + param.ecpm
        }
    }

    /**
     * Left empty, so this callback logs nothing.
     */
    override fun ooOOoOo(param: ADParam?) {
    }

    override fun o0OOOo(
        param: ADParam?,
        result: ADDefine.ADResult?,
        error: ADError?
    ) {
        // Any result other than SUCCESS, null included, takes the failure branch.
        if (result == ADDefine.ADResult.SUCCESS) {
            DefaultLogger.info(
                StringCipher.decode(byteArrayOf(), 246),
                StringDecoder.decode(byteArrayOf(), 226) + describeParam(param)
            )
        } else {
            DefaultLogger.info(
                StringDecoder.decode(byteArrayOf(), 193),
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 228))
                    .append(describeParam(param))
                    .append(StringDecoder.decode(byteArrayOf(), 16))
                    .append(error?.describe())
                    .toString()
            )
        }
    }

    override fun oOoo0OoO(param: ADParam?, status: Int) {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 142)).append(describeParam(param)).append(' ')
        // Unlisted values map to an empty name, so a status of 99 is still logged as [99].
        val state = when (status) {
            ADParam.ADItemStaus_Loading -> StringCipher.decode(byteArrayOf(), 77)
            ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 172)
            ADParam.ADItemStaus_LoadSuccess -> StringCipher.decode(byteArrayOf(), 25)
            ADParam.ADItemStaus_LoadUnknow -> StringDecoder.decode(byteArrayOf(), 159)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 137)
            ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 174)
            ADParam.ADItemStaus_Closing -> StringCipher.decode(byteArrayOf(), 94)
            ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 70)
            else -> ""
        }
        sb.append( "$state[$status]").append(' ')
        // Only a load failure appends error details, and a null load error adds nothing.
        if (status == ADParam.ADItemStaus_LoadFail) {
            sb.append(param!!.getLoadError()?.let { error ->
                val sb = StringBuilder()
                sb.append(StringCipher.decode(byteArrayOf(), 244))
                // Each field is added only when nonempty, wrapped in its own decoded markers, so
                // missing fields leave no empty wrappers.
                if (!error.code.isNullOrEmpty()) {
                    sb.append(StringCipher.decode(byteArrayOf(), 205)).append(error.code).append(StringDecoder.decode(byteArrayOf(), 247))
                }
                if (!error.message.isNullOrEmpty()) {
                    sb.append(StringCipher.decode(byteArrayOf(), 36)).append(error.message).append(StringCipher.decode(byteArrayOf(), 11))
                }
                if (!error.detail.isNullOrEmpty()) {
                    sb.append(StringDecoder.decode(byteArrayOf(), 3)).append(error.detail).append(StringCipher.decode(byteArrayOf(), 175))
                }
                if (!error.extra.isNullOrEmpty()) {
                    sb.append(StringCipher.decode(byteArrayOf(), 69)).append(error.extra)
                }
                BuilderStrings.render(byteArrayOf(16), 77, sb)
            }?: "")
        }
        DefaultLogger.info(StringDecoder.decode(byteArrayOf(), 132), sb.toString())
    }

}
