package ad.render.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告结果数据类
 *
 * 封装状态、携带的数据及提示信息。
 *
 * A data class holding a status, related data and a message.
 */
data class AdResult<T>(
    val data: T,
    val status: AdStatus,
    val message: String,
)
