package ad.config.helper

import app.ad.core.base.config.AdLogModule
import app.ad.item.AdItem
import app.ad.item.AdItemList
import app.ad.core.base.logging.printLog
import app.crypto.codec.XorBase64Decoder
import com.vimedia.core.kinetic.config.ADConfig

fun ADConfig.ADPositionList.parsePositionList(): AdItemList {
    val itemList = ArrayList<AdItem>()
    forEach { item: ADConfig.oO0oOO0O ->
        itemList.add(
            AdItem(
                // 此处过滤的 ID, 是 null 要忽略的。
                item.oOoo0OoO ?: return@forEach,
                // 此处过滤的 type, 如果是 null 也要忽略的。
                item.getType() ?: return@forEach,
                // 此处过滤的 conf, 如果是 null 也要忽略的。
                item.ooOOoOo ?: return@forEach,
            )
        )
    }
    AdLogModule.CONFIG.printLog(XorBase64Decoder.decode(byteArrayOf(), 48), XorBase64Decoder.decode(byteArrayOf(), 58) + itemList.size + """""")
    return AdItemList(itemList)
}
