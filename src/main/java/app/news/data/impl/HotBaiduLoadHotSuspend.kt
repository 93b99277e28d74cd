/*
 * Loads an ad for the current navigation entry, using its authority as the title, after checking
 * that the entry exists and has scheme type 1. Each failed check returns a Result2 with code 1 and
 * a null payload.
 */
package app.news.data.impl

import app.ad.functional.Result2
import app.crypto.codec.XorBase64Decoder
import app.nav.fragment.FragmentRegistry
import text.codec.StringDecoder

internal suspend fun CpuAdLoader.hotBaiduLoadHotSuspend(): Result2<*> {
    val entry = FragmentRegistry.instance.getCurrentNavigation()
    return if (entry == null) {
        Result2(1, StringDecoder.decode(byteArrayOf(), 183), null)
    } else if (!entry.isSchemeType(1)) {
        Result2(1, StringDecoder.decode(byteArrayOf(), 251), null)
    } else {
        val title = entry.authority
        if (title.isEmpty()) {
            Result2(1, XorBase64Decoder.decode(byteArrayOf(), 115), null)
        } else {
            // Falls back to 1090 when the configured value is not a number
            val priority = CpuAdLoader.primaryConfig.value.toIntOrNull()
                ?: 1090
            // If loadAd returns null, the elvis after the if-chain substitutes another code-1
            // Result2.
            loadAd(1, title, priority, 19, null)
        }
    } ?: Result2(1, StringDecoder.decode(byteArrayOf(), 88), null)
}
