package com.mc.cpyr.lib_common.utils

/** Where a reward came from (handlers tell them apart by ordinal); [desp] is its log label. */
enum class Source {
    UNKNOWN, SUSPENSE, LOTTERY, PHRASE, SCRATCH, RED_PACKET, MONEY_TASK, WITHDRAW, GIFT, TASK;

    val desp: String get() = name
}
