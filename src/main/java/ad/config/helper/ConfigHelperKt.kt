/*
 * Top-level helpers that translate between ad items, status enums, network name strings and the
 * SDK's types. They keep no state of their own, so they can be called in any order.
 */
package ad.config.helper

import ads.banner.adapter.DefaultLogger
import ads.banner.adapter.SettingsBase
import app.ad.item.AdItem
import app.crypto.codec.XorBase64Decoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import strings.codec.StringDecoder

/**
 * Yields false when no handler is registered; otherwise it returns whatever that handler's hasType
 * reports for the item.
 */
fun canShowAd(item: AdItem) = SettingsBase.instance.getHandler()?.hasType(item) ?: false

fun ADParam.updateStatus(status: AdStatus) {
    // The log line is written for every status, including ones the when below ignores.
    DefaultLogger.info(XorBase64Decoder.decode(byteArrayOf(), 211), XorBase64Decoder.decode(byteArrayOf(), 67) + status)
    // 按状态序号同步广告参数的状态
    when (status.ordinal) {
        // Only ordinals 8, 5 and 3 change the ADParam; a status with ordinal 4, for example, is
        // only logged. Reordering the AdStatus constants would change which setter runs.
        8 -> setStatusClosed()
        5 -> setStatusOpened()
        3 -> setStatusLoadSuccess()
        else -> Unit
    }
}

fun String?.toAdSource(): AdSource {
    // The name is lowercased before matching, and branches are tried top to bottom with the first
    // equal string winning. Any name that matches none of them ends in UNKNOWN.
    return when (this?.lowercase()) {
        StringDecoder.decode(byteArrayOf(), 56) -> AdSource.TOPON
        XorBase64Decoder.decode(byteArrayOf(), 89) -> AdSource.MTG
        StringDecoder.decode(byteArrayOf(), 127) -> AdSource.VIVO
        XorBase64Decoder.decode(byteArrayOf(), 114) -> AdSource.MI
        XorBase64Decoder.decode(byteArrayOf(), 127) -> AdSource.M_JUHE
        XorBase64Decoder.decode(byteArrayOf(), 50) -> AdSource.HEAD_LINE
        StringDecoder.decode(byteArrayOf(), 196) -> AdSource.SIGMOB
        StringDecoder.decode(byteArrayOf(), 133) -> AdSource.GDT
        StringDecoder.decode(byteArrayOf(), 218) -> AdSource.ADMOB
        StringDecoder.decode(byteArrayOf(), 197) -> AdSource.BAIDU
        XorBase64Decoder.decode(byteArrayOf(), 146) -> AdSource.OPPO
        StringDecoder.decode(byteArrayOf(), 210) -> AdSource.KUAISHOU
        StringDecoder.decode(byteArrayOf(), 233) -> AdSource.IRONS
        else -> AdSource.UNKNOWN
    }
}
