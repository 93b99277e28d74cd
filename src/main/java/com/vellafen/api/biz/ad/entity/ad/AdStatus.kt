package com.vellafen.api.biz.ad.entity.ad

/**
 * Status of an ad request, reported to callers in this order (callers switch on the ordinal).
 * The loaders' own states (LOAD_START, LOAD_FAILED, SHOW_FAILED) come after; [toApiStatus] says what a caller hears of them.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
    LOAD_START,
    LOAD_FAILED,
    SHOW_FAILED;

    /** The status a caller is told of, or null for a state the loaders keep to themselves. */
    fun toApiStatus(): AdStatus? = when (this) {
        LOAD_START -> null
        LOAD_FAILED, SHOW_FAILED -> ERROR
        else -> this
    }
}
