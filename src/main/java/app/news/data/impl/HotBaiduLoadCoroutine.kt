/*
 * Checks the current navigation's UriParts and, only when it passes the scheme check and has a
 * non-empty authority, asks CpuAdLoader.loadAd for entries using that authority as the app id.
 * Each failed check yields a Result2 with code 1 and a decoded message.
 */
package app.news.data.impl

import app.ad.functional.Result2
import app.crypto.codec.XorBase64Decoder
import app.media.session.MediaEntry
import app.media.session.UriParts
import app.nav.fragment.FragmentRegistry
import util.text.StringDecoder

class HotBaiduLoadCoroutine(
    private val fetcher: CpuAdLoader,
    private val channelId: Int,
    private val category: String
) {
suspend fun load(): Result2<List<MediaEntry>> {
    val config: UriParts? = FragmentRegistry.instance.getCurrentNavigation()
    val result: Result2<List<MediaEntry>>? = if (config == null) {
        Result2(1, XorBase64Decoder.decode(byteArrayOf(), 45))
    } else if (!config.isSchemeType(1)) {
        Result2(1, StringDecoder.decode(byteArrayOf(), 182))
    } else {
        val appId = config.authority
        if (appId.isEmpty()) {
            Result2(1, XorBase64Decoder.decode(byteArrayOf(), 191))
        } else {
            // Falls back to channel 1022 when the configured id is not a number
            val cpuChannel = CpuAdLoader.fallbackConfig.value.toIntOrNull() ?: 1022
            fetcher.loadAd(channelId, appId, cpuChannel, 15, category)
        }
    }
    // loadAd may return null; that case also maps to a code-1 Result2, so load never returns null.
    return result ?: Result2(1, StringDecoder.decode(byteArrayOf(), 225))
}
}
