/*
 * Converts an SDK position list into an AdItemList, keeping only entries whose ID, type and conf
 * are all present. It then logs how many items were kept.
 */
package ad.config.helper

import ads.banner.adapter.DefaultLogger
import app.ad.item.AdItem
import app.ad.item.AdItemList
import app.crypto.codec.XorBase64Decoder
import com.vimedia.core.kinetic.config.ADConfig

fun ADConfig.ADPositionList.parsePositionList(): AdItemList {
    val itemList = ArrayList<AdItem>()
    // Arguments are evaluated left to right, so the first null field returns from the lambda for
    // that entry before later fields are read or an AdItem is built. For example, three entries
    // with one missing its type give two items.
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
    // The logged count is the number of items kept after skipping, not the size of the source
    // list.
    DefaultLogger.info(XorBase64Decoder.decode(byteArrayOf(), 48), XorBase64Decoder.decode(byteArrayOf(), 58) + itemList.size + """""")
    return AdItemList(itemList)
}
