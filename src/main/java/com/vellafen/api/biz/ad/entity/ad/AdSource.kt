package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad came from. */
enum class AdSource {
    TOPON, MTG, VIVO, MI, M_JUHE, HEAD_LINE, SIGMOB, GDT, ADMOB, BAIDU, OPPO, KUAISHOU, IRONS, UNKNOWN
}
