/*
 * Reads the SDK's ad configuration, wraps the parsed positions in a result and posts it to the
 * settings handlers. Preloading is started only after that post has been made.
 */
package ad.config.helper

import ads.banner.adapter.SettingsBase
import app.ad.item.AdItemList
import app.ad.functional.Result2
import app.sdk.core.manager.AdSdkManager
import app.crypto.codec.XorBase64Decoder

class LoadAdConfigAction() {

    suspend operator fun invoke(): Any? {
        SettingsBase.instance.handlers.postValue(loadResult())
        // The return value is whatever ConfigHelper.startPreload returns.
        return ConfigHelper.startPreload()
    }

    private suspend fun loadResult(): Result2<AdItemList> {
        // Any Exception while reading adConfig or loading positions becomes a code 1 result
        // carrying the exception message. Because of this, invoke still posts a value and still
        // starts preloading.
        return try {
            val value = AdSdkManager.instance.adConfig
            // Code 0 marks success and carries the loaded positions.
            Result2(0, XorBase64Decoder.decode(byteArrayOf(), 72),
                ConfigHelper.loadPositions(value))
        } catch (e: Exception) {
            e.printStackTrace()
            Result2(1, e.message)
        }
    }
}
