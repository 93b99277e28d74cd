package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * Status of an ad load inside the loaders (the SDK side), in the order the loaders switch on
 * (LOAD_END is 4, CLOSE to EXPIRED end a load: 8-11). [toApiStatus] says what a caller is told of each.
 */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    CLOSE,
    REWARD,
    ERROR,
    EXPIRED;

    /** The caller's status, or null for a state the loaders keep to themselves. */
    fun toApiStatus(): ApiStatus? = when (this) {
        NORMAL -> ApiStatus.NORMAL
        LOAD_START -> null
        LOAD_FAILED, SHOW_FAILED, ERROR, EXPIRED -> ApiStatus.ERROR
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICK
        CLOSE -> ApiStatus.CLOSE
        REWARD -> ApiStatus.REWARD
    }
}
